package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.pririrex.vvlogger.VVLogger;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public final class NetworkAdapter {
    /**
     * Milliseconds to add to the device clock to get server UTC, shared by all callers. It is 0
     * when no correction is known, and is reset to 0 whenever a fetch fails or uploads are
     * simulated.
     */
    public static long timeDifference = 0;
	public static final String LOG_TAG = "NW_ADAPTER";
    public static final VVLogger logger = new VVLogger();

    /**
     * Runs the operation selected by the code, as the other network classes call it.
     */
    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                return getHexString((byte[]) args[0]);
            case 5:
                return checkNetworkStatus((Context) args[0]);
            case 6:
                return readResponseStream((InputStream) args[0]);
            case 7:
                return getRandomHexString((Integer) args[0]);
            case 8:
                return getString((String) args[0]);
            case 9:
                return splitSecondHalf((byte[]) args[0]);
            case 10:
                return getURL((Context) args[0], (String) args[1]);
            case 11:
                return splitFirstHalf((byte[]) args[0]);
            case 12:
                return getTimeoutValue((Context) args[0], (String) args[1], (Integer) args[2]);
            case 13:
                return getUTCTimeFromServer((Context) args[0]);
            case 14:
                return getTimediff();
            case 17:
                return getValueFromConfigXML((Context) args[0], (String) args[1], (String) args[2]);
            case 19:
                return readResponseCode((HttpsURLConnection) args[0]);
            default:
                return null;
        }
    }

    /**
     * Function to find out the available network service.
     * @param 	connMgr	instance of the ConnectionManager
     * @return int	network type available.
     */
    public static int checkCellularStatus(final ConnectivityManager connMgr){
        // The no-service and no-data cases both return this 5409. Only a connected mobile network
        // returns 2.
        int networkStatus = 5409;
        NetworkInfo cellularInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if(cellularInfo == null){
            logger.logError(LOG_TAG,"Cellular has No Service", "5704");
        }else if((cellularInfo.isAvailable())&&(cellularInfo.isConnected())){
            logger.logDebug(LOG_TAG, "Network available is: Cellular");
            networkStatus = 2;
        }else if(cellularInfo.isAvailable() == false){
            logger.logError(LOG_TAG,"Cellular has No Service", "5704");
        }else {
            logger.logError(LOG_TAG,"Cellular has No Data Service", "5727");
        }
        return networkStatus;
    }
	
	
	/**
	  * Function to find out the available network service and signal strength.
 	  * @param 			context context of the calling function.
	  * @return int		network type available.
	  */
    public static int checkNetworkStatus(final Context context){
        logger.logDebug(LOG_TAG, "checkNetworkStatus method invoked");

        int networkStatus = 2108;
        ConnectivityManager connectionManager = null;   // Object for managing network-related queries
        WifiManager wifiManager = null;                 // Object for managing wireless queries

        // Check workflow
        if ((Boolean) DefaultValues.defaultValue(138960, "ConnectionStatusBeforeInterrogation")) {
            networkStatus =  (Integer) DefaultValues.defaultValue(113694,
                    (String) DefaultValues.defaultValue(75799, "ConnectionStatusBeforeInterrogation"));
        }
        // Get network status
        else {
            connectionManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectionManager == null) {
                logger.logError(LOG_TAG, "checkNetworkStatus failed due to invalid connManager",
                        "2108");
            }
            else {
                wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                // WiFi manager being null means that there's no WiFi chipset to manage
                if (wifiManager == null) {
                    logger.logError(LOG_TAG, "WiFi No Networks Available", "5409");
                    networkStatus = checkCellularStatus(connectionManager);
                }
                else {
                    // WiFi chipset exists, but may be turned off
                    if (!wifiManager.isWifiEnabled()) {
                        logger.logError(LOG_TAG, "WiFi No Networks Available", "5409");
                        networkStatus = checkCellularStatus(connectionManager);
                    }
                    else {
                        // WiFi is turned on, so check for network
                        NetworkInfo wifiInfo = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                        //If WiFi interface is invalid or it is not available or not connected then check cellular network availablity
                        if (wifiInfo == null) {
                            logger.logError(LOG_TAG, "WiFi No Networks Available", "5409");
                            networkStatus = checkCellularStatus(connectionManager);
                        } else if ((wifiInfo.isAvailable()) && (wifiInfo.isConnected())) {
                            // If Wifi is available and connceted check if it has sufficient signal strength
                            int wifiStrength = getWifiSignalStrength(context);
                            // The sentinel checks must come before the dBm comparison. 2108 and
                            // 2316 are positive, so they would otherwise pass the weak-signal test
                            // and be reported as usable WiFi. A 2108 reading leaves networkStatus
                            // at its initial 2108.
                            if (wifiStrength == 2108) {
                                logger.logError(LOG_TAG, "General communication error Error ",
                                        "2108");
                            }
                            else if (wifiStrength == 2316) {
                                logger.logError(LOG_TAG, "Catastrophic Application Error ",
                                        "2316");
                                networkStatus = 2316;
                            }
                            // Signal is below -77 dBm, wifi is of very low strength
                            else if(wifiStrength < -77){
                                logger.logError(LOG_TAG, "WiFi Signal is Weak Error ", "5612");
                                networkStatus = 5612;
                            }
                            //WiFi is available
                            else {
                                logger.logDebug(LOG_TAG, "Network available is: WiFi");
                                networkStatus = 1;
                            }
                        }
                        // If Wi-Fi is not available or enabled falls back to cellular network
                        else {
                            logger.logError(LOG_TAG, "WiFi No Networks Available", "5409");
                            networkStatus = checkCellularStatus(connectionManager);
                        }
                    }
                }
            }
        }
        return networkStatus;
    }
	
	/**
	  * Function to read the response code from carelink server, if there's any issue with the 
      * network connection or bad data will be indicated by the response code.
 	  * @param 			urlConnection HttpsURLConnection
	  * @return int		response code or error.
	  */
	public static int readResponseCode(final HttpsURLConnection urlConnection){
		int responseCode;
		logger.logDebug(LOG_TAG, "Inside readResponseCode, connecting to URL " + urlConnection.getURL().toString());
		try{
			// getResponseCode sends the request if it has not been sent yet, so connection
			// failures surface here and are handled by the catches below.
			responseCode = urlConnection.getResponseCode();
			HttpTrace.append(LOG_TAG + ":Response code from server : " + responseCode + "\n");
			
            logger.logDebug(LOG_TAG, "Response is :" + responseCode);
			//Mapping Response/error to the response to the app team
			switch (responseCode) {
				// Only 200 passes through unchanged. Other 2xx codes such as 201 or 204 land in
				// the default branch and become 2120.
				case 200:
					logger.logDebug(LOG_TAG, "Server Response :200");
					responseCode = 200;
					break;
				case 400:
					logger.logError(LOG_TAG, "HTTP response is HTTP_BAD_REQUEST ",
							"7101");
					responseCode = 7101;
					break;
				case 401:
					logger.logError(LOG_TAG, "HTTP response is HTTP_UNAUTHORIZED ", "7117");
					logger.logError(LOG_TAG,
							"Network upload failed due to invalid or unauthorized QAPP credentials ", "7117");
					responseCode = 7117;
					break;
				case 403:
					logger.logError(LOG_TAG, "HTTP response is HTTP_FORBIDDEN ",
							"7172");
					responseCode = 7172;
					break;
				case 404:
					logger.logError(LOG_TAG, "HTTP response is WEB_PAGE_NOT_FOUND ",
							"7186");
					responseCode = 7186;
					break;
				case 405:
					logger.logError(LOG_TAG, "HTTP response is HTTP_METHOD_NOT_ALLOWED ",
							"7193");
					responseCode = 7193;
					break;
				case 406:
					logger.logError(LOG_TAG, "HTTP response is HTTP_NOT_ACCEPTABLE ",
							"7206");
					responseCode = 7206;
					break;
				case 408:
					logger.logError(LOG_TAG, "HTTP response is HTTP_REQUEST_TIMEOUT ",
							"7210");
					responseCode = 7210;
					break;
				case 500:
					logger.logError(LOG_TAG, "HTTP response is HTTP_INTERNAL_SERVER_ERROR ",
							"7234");
					responseCode = 7234;
					break;
				case 501:
					logger.logError(LOG_TAG, "HTTP response is HTTP_NOT_IMPLEMENTED ",
							"7247");
					responseCode = 7247;
					break;
				case 502:
					logger.logError(LOG_TAG, "HTTP response is HTTP_BAD_GATEWAY ",
							"7252");
					responseCode = 7252;
					break;
				case 503:
					logger.logError(LOG_TAG, "HTTP response is HTTP_SERVICE_UNAVAILABLE ",
							"7268");
					responseCode = 7268;
					break;
				case 504:
					logger.logError(LOG_TAG, "HTTP response is HTTP_GATEWAY_TIMEOUT ",
							"7275");
					responseCode = 7275;
					break;
				case 505:
					logger.logError(LOG_TAG, "HTTP response is HTTP_VERSION_NOT_SUPPORTED ",
							"7281");
					responseCode = 7281;
					break;
				default:
					logger.logError(LOG_TAG, "HTTP response is GENERAL_HTTP_ERROR ",
							"2120");
					responseCode = 2120;
					break;
			}
			
		}
		catch (SecurityException e) {
			logger.logError(LOG_TAG, "Failed due to SecurityException " + e.getMessage(),
					"2108");
			responseCode = 2108;
		}

		catch (SocketTimeoutException e) {
			// SocketTimeoutException and MalformedURLException are subclasses of IOException. This
			// catch and the MalformedURLException one must stay above the IOException catch, or
			// they become unreachable and the code will not compile.
			logger.logError(LOG_TAG, "Failed due to SocketTimeoutException " + e.getMessage(),
					"2112");
			responseCode = 2112;
		}

		catch (IllegalArgumentException e) {
			logger.logError(LOG_TAG, "Failed due to IllegalArgumentException " + e.getMessage(),
					"2316");
			responseCode = 2316;
		}

		catch (MalformedURLException e) {
			logger.logError(LOG_TAG, "Failed due to MalformedURLException " + e.getMessage(),
					"2108");
			responseCode = 2108;
		}

		catch (IOException e) {
			/*Intercept the IO exception with error message which has substring CertificateException or CertPathValidatorException
					and update the error code for Server Validation Error*/
			String message = e.getMessage();
			// Certificate failures are recognised only by the exception message text. A null
			// message or any other wording falls through to 9001.
			if (message != null && (message.contains("CertPathValidatorException") || message.contains("CertificateException"))) {
				logger.logError(LOG_TAG, "Server Validation error",
						"7027");
				responseCode = 7027;
			}
			else {
				logger.logError(LOG_TAG, "No Care link available Error ",
						"9001");
				responseCode = 9001;
			}
		}
		return responseCode;
	}
	
	/**
	  * Function to read the response messages like error messages for bad requests, carelink account.
 	  * @param 			urlConnection HttpsURLConnection
	  * @return String		Error or response message received from the carelink servers.
	  */
	public static String readResponseMessage(final HttpsURLConnection urlConnection){
		logger.logDebug(LOG_TAG, "Inside readResponseMessage method");
		Scanner scan = null;
		String result = null;
		try {
			scan = new Scanner(urlConnection.getInputStream());
			// \Z matches only at the end of input, so the single token is the whole body. An empty
			// body leaves result null. For error statuses getInputStream throws IOException, so
			// this returns null rather than the server's error text. Closing the Scanner also
			// closes the connection's stream.
			scan.useDelimiter("\\Z"); //\\Z means read all input
			if (scan.hasNext()) {
				result = scan.next();
			}
			logger.logDebug(LOG_TAG, "Server Response :" + result);
		} catch (IOException e) {
			logger.logError(LOG_TAG, "readResponseMessage failed due to IOException",
					"2316");
		} catch (NoSuchElementException e) {
			logger.logError(LOG_TAG, "readResponseMessage failed due to NoSuchElementException",
					"2316");
		} finally {
			if(scan != null){
				scan.close();
			}
		}
		return result;
	}
		
	/**
	  * Function to read the response messages like error messages for bad requests, carelink account.
 	  * @param 			stream InputStream
	  * @return String		Error or response message received from the carelink servers.
	  */
	public static String readResponseStream(final InputStream stream){
		
		Scanner scan = null;
		String result = null;
		try {
			scan = new Scanner(stream);
			// \A matches only at the start, so the first token runs to the end of the stream. An
			// empty stream gives null. Closing the Scanner in finally also closes the caller's
			// stream, so the caller cannot read it afterwards.
			scan.useDelimiter("\\A"); //\\A means read all input from beginning of the stream
			if (scan.hasNext()) {
				result = scan.next();
			}
		} catch (IllegalStateException e) {
			logger.logError(LOG_TAG, " Failed due to IllegalStateException " + e.getMessage(),
					"2316");
		} catch (NoSuchElementException e) {
			logger.logError(LOG_TAG, " Failed due to NoSuchElementException " + e.getMessage(),
					"2316");
		} finally {
			if(scan != null){
				scan.close();
			}
		}
		return result;
	}
	
	/**
	  * Function to generate the String from byte array.
 	  * @param 			byte array
	  * @return String
	  */
    public static String getHexString(final byte[] data){
        String result = null;
        if (data != null) {
            final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
            char[] hexChars = new char[data.length * 2];
            for (int j = 0; j < data.length; j++) {
                // The mask turns the signed byte into 0..255. Without it, a byte such as -1 would
                // shift to an out-of-range index. Each byte becomes two uppercase digits, so
                // {0x0A, 0xFF} gives "0AFF". An empty array gives "", and null gives null.
                int v = data[j] & 0xFF;
                hexChars[j * 2] = HEX_DIGITS[v >>> 4];
                hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
            }
            result = new String(hexChars);
        }
        return result;
    }

	/**
	  * Function to copy the first half of the byte array.
 	  * @param 			byte array
	  * @return byte array or null
	  */
    public static byte[] splitFirstHalf(final byte[] data){
        if (data == null) {
            return null;
        }
        // Odd lengths round down, so a 5-byte array yields its first 2 bytes.
        byte[] result = new byte[data.length / 2];
        System.arraycopy(data, 0, result, 0, data.length / 2);
        return result;
    }

	/**
	  * Function to copy half the length of the byte array, starting at offset 16.
 	  * @param 			byte array
	  * @return byte array or null
	  */
    public static byte[] splitSecondHalf(final byte[] data){
        if (data == null) {
            return null;
        }
        byte[] result = new byte[data.length / 2];
        // Copies data.length / 2 bytes starting at fixed index 16, so the result is the true
        // second half only for 32-byte input. A 40-byte array yields bytes 16 to 35, and an array
        // shorter than 32 bytes throws IndexOutOfBoundsException.
        System.arraycopy(data, 16, result, 0, data.length / 2);
        return result;
    }
	
	/**
	  * Function to generate the random string 
 	  * @param 			integer length of the random string.
	  * @return String
	  */
    public static String getRandomHexString(final int numchars){
        final String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        final SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();

        for(int i=0; i<numchars; i++){
        // Each character is drawn uniformly from 36 symbols, the uppercase letters and digits. A
        // numchars of 0 or less returns an empty string.
        int character = random.nextInt(chars.length());
           sb.append(chars.charAt(character));
        }
        return sb.toString();
        
    }

	/**
	  * Function returning the given string unchanged.
 	  * @param 		String value
	  * @return String	
	  */
	public static String getString(final String value){
		return value;
	}

	/**
	  * Function to get a URL from the config file, falling back to a default
	  * for the known keys.
 	  * @param 		Context context
 	  * @param 		String key
	  * @return String	configured or default url
	  */
	public static String getURL(final Context context, final String key){
		String url = getValueFromConfigXML(context, key, "url");
		logger.logDebug(LOG_TAG, "Received data for url from config file" + url);
		// Only the four known keys have a fallback. Any other key missing from the config still
		// returns null.
		if (url == null) {
			switch (key) {
				case "CarelinkLogonURL":
					url = "https://transfer.example/DGW.LegacyDataTransferService/LegacyDataTransfer.svc/Logon";
					break;
				case "CarelinkAcceptPackageURL":
					url = "https://transfer.example/DGW.LegacyDataTransferService/LegacyDataTransfer.svc/AcceptPackage";
					break;
				case "CarelinkInstrumentTokenURL":
					url = "PLACEHOLDER FOR DEFAULT PRODUCTION INSTRUMENT TOKEN URL";
					break;
				case "CarelinkAffiliatedDevicesURL":
					url = "PLACEHOLDER FOR DEFAULT PRODUCTION AFFILIATED DEVICES URL";
					break;
				default:
					break;
			}
		}
		return url;
	}

	/**
	  * Function to invoke the NTPclient. 
 	  * @param 		String server
 	  * @return Integer
	  */
	public static int fetchUTCServerTime(final String server){
		Calendar currentCal = Calendar.getInstance();
		logger.logDebug(LOG_TAG, "UTC Time  is invoked ");
		
		//Get the UTC time by NTP server. 
		NtpClient2 ntpClient = new NtpClient2();
		int timeoutValue = 3000; //3000ms is the timeout
		ntpClient.dispatch(69490, timeoutValue);
		int result = 2317;
		try {
			logger.logInfo(LOG_TAG,"Trying to get UTC time from: "+ server);
			InetAddress ntpserverAddress = InetAddress.getByName(server);
			NtpMessage msg = ntpClient.query(ntpserverAddress);
			Date date1 = currentCal.getTime();
			if(date1 == null) {
                logger.logError(LOG_TAG, "Failed to get Mobile device localtime");
                timeDifference = 0;
            } else {
				Long timestamp = (Long) ((NtpTimeField) ((TimeProtocol) msg.dispatch(195801)).dispatch(124337)).dispatch(268435);
				Date currentUTCDate = new Date(timestamp);
				long timeMil = currentUTCDate.getTime();

				// A positive value means the device clock is behind UTC. Example: server time
				// 10:00:05.000 and device time 10:00:04.200 give +800 ms. The device time was read
				// before the query, so the round-trip delay is included in the difference.
				timeDifference = timeMil - date1.getTime();
				logger.logInfo(LOG_TAG,"Successfully got the UTC time from : "+server);
				logger.logInfo(LOG_TAG,"Current UTC Time is: " + currentUTCDate.toGMTString());
				logger.logInfo(LOG_TAG,"Mobile Device Current Time is :"+currentCal.getTime().toGMTString());
				logger.logInfo(LOG_TAG,"Time difference between the UTC time and Device time is: "+ timeDifference + " milli Sec");
				ntpClient.dispatch(69477);
                result = 1;
            }
		}catch(SocketException e) {
			// SocketException is a subclass of IOException and must be caught first. Every failure
			// path resets timeDifference to 0 and leaves the result at 2317.
			ntpClient.dispatch(91583);
			logger.logInfo(LOG_TAG,"Failed to get UTC time from "+server+" due to socket exception ");
			timeDifference = 0;
		}catch(IOException e) {
			logger.logInfo(LOG_TAG,"Failed to get UTC time from "+server+" due to IO exception ");
			ntpClient.dispatch(88425);
			timeDifference = 0;
		}catch (IllegalArgumentException e) {
			logger.logInfo(LOG_TAG,"Failed to get UTC time from "+server+" due to IllegalArgument exception ");
			ntpClient.dispatch(22107);
			timeDifference = 0;
		}catch (SecurityException e){
			logger.logInfo(LOG_TAG,"Failed to get UTC time from "+server+" due to Security Exception ");
			ntpClient.dispatch(126321);
			timeDifference = 0;
		}
		return result;
	}
	


    /**
	  * Function to invoke the fetchUTCServerTime.
 	  * @param 		Context context
 	  * @return Integer
	  */
	public static int getUTCTimeFromServer(final Context context){
		//for server1 read the config file then for server2 read the config file and
		//so on until time diff or fails
        if ((Boolean) DefaultValues.defaultValue(211590, "SimulatePackageUpload")) {
            // Simulated uploads skip the network and report success with no clock correction.
            timeDifference = 0;
            return 1;
        }

        // Servers are tried in this order, and the first success returns at once. A server missing
        // from the config is skipped.
        for (final String server : new String[]{"UTCServer1", "UTCServer2", "UTCServer3", "UTCServer4"}) {
			String url = NetworkAdapter.getUTCServersURL(context, server, "url");
			if(url == null){
				logger.logError(LOG_TAG, "Failed to get " + server + "from XML file");
			} else {
				int resp = NetworkAdapter.fetchUTCServerTime(url);
				//Get the current UTC or GMT
				if(1 == resp) {
					logger.logDebug(LOG_TAG, "Response Successfull in getUTCTimeFromServer: and time difference with UTC is " + timeDifference);

					return 1;
                } else {
					logger.logDebug(LOG_TAG, "Failed to get UTC time from "+url);
				}
			}
		}
		//If UTC time get fails
		Calendar currentCal = Calendar.getInstance();

		logger.logError(LOG_TAG, "Failed to get the Current UTC time. " +
                "Mobile device current time is :" + currentCal.getTime().toGMTString());
		// If every configured server failed, timeDifference is 0 from the last failed fetch. If no
		// server was configured, it keeps its previous value.
		return 2317;
	}
	/**
	  * Function to get the timeDiff.
	  * @return long
	  */
	public static long getTimediff() {
		logger.logDebug(LOG_TAG, "Time difference in milli Sec is : " + timeDifference);
		return timeDifference;
	}
	
	/**
	  * Function to get the timeout value from config file. 
 	  * @param 		Context context
 	  * @param 		String key
 	  * @param 		Integer defaultval
	  * @return Integer	default or configured value
	  */
	public static int getTimeoutValue(final Context context ,final String key,final int defaultval){
		logger.logDebug(LOG_TAG, "getTimeoutValue invoked for "+key);
		int ret = defaultval;
		try{
			String timeoutValue = getValueFromConfigXML(context,key,"timeout");
			if(timeoutValue != null){
				// A non-numeric value logs a warning and keeps defaultval, so "abc" gives
				// defaultval. A missing value also gives defaultval.
				ret = Integer.parseInt(timeoutValue);
			}
		}catch (NumberFormatException e){
			logger.logWarn(LOG_TAG, "Failed due to NumberFormatException",
					"2337");
		}
		return ret;
	}

	/***
	
	Helper function to parse the XML
	@param context
	@return url
	
	**/
	public static String getValueFromConfigXML(final Context context, final String key, final String attr){
		logger.logDebug(LOG_TAG, "getValueFromConfigXML invoked");
        //Test workflow
        if ((Boolean) DefaultValues.defaultValue(138960, key)) {
            return (String) DefaultValues.defaultValue(75799, key);
        }
        //Actual workflow
		String value = null;
		try{
			final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			if(dbf == null){
				logger.logWarn(LOG_TAG, "Failed due to DocumentBuilderFactory instance is null",
						"2337");
				return value;
			}
			final DocumentBuilder db = dbf.newDocumentBuilder();
			if(db == null){
				logger.logWarn(LOG_TAG, "Failed due to DocumentBuilder instance is null",
						"2337");
				return value;
			}
			// The asset is opened and parsed again on every call; nothing is cached.
			final InputStream is = context.getAssets().open("mdt/vv_config.xml");
			//Resource in package assets/mdt/vv_config.xml
			final Document dom;
			try {
				dom = db.parse(is);
			} finally {
				is.close();
			}
			if(dom == null){
				logger.logWarn(LOG_TAG, "Failed due to Document Parsing is null",
						"2337");
				return value;
			}
			// Only the first element with this tag name is used. A missing element, a missing
			// attribute or any parse failure returns null.
			final Node configNode = dom.getElementsByTagName(key).item(0);
			if(configNode == null){
				logger.logWarn(LOG_TAG, "Failed due to configNode is null",
						"2337");
				return value;
			}
			final NamedNodeMap attribute = configNode.getAttributes();
			if(attribute == null){
				logger.logWarn(LOG_TAG, "Failed due to attribute is null",
						"2337");
				return value;
			}
			final Node timeoutAttribute = attribute.getNamedItem(attr);
			if(timeoutAttribute == null){
				logger.logWarn(LOG_TAG, "Failed due to timeoutAttribute is null",
						"2337");
				return value;
			}
			value = timeoutAttribute.getNodeValue();
			
		}catch(ParserConfigurationException e){
			logger.logWarn(LOG_TAG, "Failed due to ParserConfigurationException" ,
					"2337");
		}catch(SAXException e){
			logger.logWarn(LOG_TAG, "Failed due to SAXException" ,
					"2337");
		}catch(IOException e){
			logger.logWarn(LOG_TAG, "Failed due to IOException" ,
					"2337");
		}catch(Exception e){
			logger.logWarn(LOG_TAG, "Failed due to Exception" ,
					"2337");
		}
		return value;
	}
	
	/**
	  * Function to get the UTCServers URL. 
 	  * @param 		Context context
 	  * @param 		String serverName
 	  * @param 		String attr
	  * @return String	server url
	  */
	public static String getUTCServersURL(final Context context, final String serverName, final String attr){
		String url = getValueFromConfigXML(context, serverName, attr);
		logger.logDebug(LOG_TAG, "Received data for url from config file" + url);
		return url;
	}
	
	
	/**
	  * Function to get the Wifi Signal Strength. 
 	  * @param 		Context context
	  * @return int	Signal Strength
	  */
	public static int getWifiSignalStrength(final Context context)
	{
		logger.logDebug(LOG_TAG, "Inside getWifiSignalStrength method");
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// If wifiManager is null return general app error.
		if(wifiManager == null){
			logger.logError(LOG_TAG, "getWifiSignalStrength failed due to invalid wifiManager",
					"2316");
			return 2316;
		} else {
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			// If wifiInfo is null return general app error.
			if(wifiInfo == null){
				logger.logError(LOG_TAG, "getWifiSignalStrength failed due to invalid wifiInfo",
						"2316");
				return 2316;
			}
			// If wifiManager and wifiInfo exists retrieve signal strength
			int wifiStrength = wifiInfo.getRssi();
			logger.logInfo(LOG_TAG,"Wifi Signal Strength Level is :"+ wifiStrength+" dBm");
			return wifiStrength;
		}
	}

	
}
