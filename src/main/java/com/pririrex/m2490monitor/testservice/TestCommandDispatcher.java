/*
 * Routes test and service commands to handler objects and runs the built-in operations those
 * commands need. A shared instance fills a map from command names such as "ListCommands" or
 * "PairRfHead" to handler objects, and each handler is built with a reference back to the
 * dispatcher. An intent is then routed by the command name in its "param1" extra, and its "param2"
 * extra is passed on as the handler's argument. Both the static entry and the private dispatch
 * method choose a branch from the remainder of an integer code. The branches copy files between
 * private and external storage, edit preference files, switch radios, read and write the QR code,
 * and start background test-mode and serial-output tasks. The command map must be filled before
 * any intent is routed.
 */
package com.pririrex.m2490monitor.testservice;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.pririrex.vvlogger.VVLogger;

import app.ui.TestCommandHandler;
import app.ui.TestCommandAdapter;
import app.ui.CopyToDeviceHandler;
import app.ui.CopyFromDeviceHandler;
import app.ui.TestCommandListener;
import app.ui.TestCommandForwarder;
import app.ui.TestCommandHandler2;
import app.ui.QrCodeCipher;
import app.ui.TestCommandHandler3;
import app.ui.TestCommandForwarder2;
import app.ui.FileUtils;
import app.ui.ExecuteTestModeTask;
import app.ui.RemoveAllBondedRfHeadsHandler;
import app.ui.CopyPreferenceFileFromDeviceHandler;
import app.ui.ChangeLogLevelMinHandler;
import app.ui.TestCommandBridge;
import app.ui.TestCommandBridge2;
import app.ui.TestCommandHandler4;
import app.ui.ServiceCommandHandler;
import app.ui.SerialOutputTask;
import app.ui.SerialOutputTask2;
import app.ui.TestCommandHandler5;
import app.ui.TestCommandHandler6;
import app.ui.TestCommandAdapter2;
import app.ui.TestCommandAdapter3;
import app.ui.TestCommandHandler7;
import app.ui.TestCommandRelay2;
import app.ui.TestCommandHandler8;
import app.ui.TestCommandRelay;
import app.ui.TestCommandHandler9;
import app.ui.TestCommandHandler10;
import app.ui.DispatcherAdapter;
import app.ui.CommandHandler;
import app.ui.CommandForwarder;
import app.ui.XorShiftRandom;
import app.ui.CryptoException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The five methods at the end are declared native, so their bodies are supplied through JNI at run
 * time rather than in Java.
 */
public class TestCommandDispatcher {
	/**
	 * One logger is shared by every instance, and every branch of dispatch logs under LOG_TAG.
	 */
	public static final VVLogger logger = new VVLogger();	
	public static final String LOG_TAG = "VirtualVega:TestCommandDispatcher";
	
	/**
	 * Command set consists of <command, handler> pairs
	 */
	public Map<String, CommandHandler> commands;
	/**
	 * Set only in case 30 of dispatchEntry, on the first such call, and returned unchanged on
	 * every later one; calling the constructor directly does not assign it.
	 */
	public static TestCommandDispatcher instance = null;
	
	/**
	 * Guard flag for case 31: it is set before the map is built, so a second initialization call
	 * returns early and keeps the existing handlers.
	 */
	public boolean initialized = false;
	
	/**
	 * No arguments follow the code here, so the branch reached must not read args; case 31 is the
	 * only branch of dispatch that reads none.
	 */
	public TestCommandDispatcher() {		
		// Perform singleton initializations
		dispatch(296883);
	}
	/**
	 * Static entry point. Case 30 is the only branch that returns a non-null value, the shared
	 * instance; every other remainder, including unmatched ones, returns null.
	 */
	public static Object dispatchEntry(int code, Object... args) {
	    Object result = null;
	    // The divisor is the constant XOR-ed with XorShiftRandom.seed(), so the branch a given
	    // code reaches depends on what seed() returns.
	    switch (code % (0xb0918c43 ^ XorShiftRandom.seed())) {
	      case 30:
	    	  // Lazy creation: the first case-30 call builds the dispatcher and later calls reuse
	    	  // it.
	    	  if (instance == null) {
	    		  instance = new TestCommandDispatcher();
	    	  }
	    	  result = instance;	    	
	        break;
	      // Cases 9 to 24 expect args[0] to be a dispatcher, args[1] a Context and args[2] a
	      // String, and each forwards them under its own fixed code; a value of another type
	      // throws ClassCastException on the cast, and the result stays null.
	      case 9:
	        ((TestCommandDispatcher)args[0]).dispatch(290570,
	                                           (Context)args[1],
	                                       (String)args[2]
	                                     );
	        break;
	      case 10:
	        ((TestCommandDispatcher)args[0]).dispatch(63187,
	                                           (Context)args[1],
	                                       (String)args[2]
	                                     );
	        break;
	      case 11:
	        ((TestCommandDispatcher)args[0]).dispatch(148468,
	                                           (Context)args[1],
	                                       (String)args[2]
	                                     );
	        break;
	      case 12:
	        ((TestCommandDispatcher)args[0]).dispatch(18983,
	                                           (Context)args[1],
	                                       (String)args[2]
	                                     );
	        break;
	      case 13:
	        ((TestCommandDispatcher)args[0]).dispatch(12673,
	                                           (Context)args[1],
	                                       (String)args[2]
	                                     );
	        break;
	      case 14:
	        ((TestCommandDispatcher)args[0]).dispatch(265300,
	                                           (Context)args[1],
	                                       (String)args[2]
	                                     );
	        break;
	      case 15:
	        ((TestCommandDispatcher)args[0]).dispatch(88449,
	                                           (Context)args[1],
	                                       (String)args[2]
	                                     );
	        break;
	      case 16:
	        ((TestCommandDispatcher)args[0]).dispatch(138985,
	                                           (Context)args[1],
	                                       (String)args[2]
	                                     );
	        break;
	      case 17:
	        ((TestCommandDispatcher)args[0]).dispatch(53712,
	                                           (Context)args[1],
	                                       (String)args[2]
	                                     );
	        break;
	      case 18:
	        ((TestCommandDispatcher)args[0]).dispatch(167406,
	                                           (Context)args[1],
	                                       (String)args[2]
	                                     );
	        break;
	      case 19:
	        ((TestCommandDispatcher)args[0]).dispatch(148464,
	                                           (Context)args[1],
	                                       (String)args[2]
	                                     );
	        break;
	      case 20:
	        ((TestCommandDispatcher)args[0]).dispatch(161094,
	                                           (Context)args[1],
	                                       (String)args[2]
	                                     );
	        break;
	      case 21:
	        ((TestCommandDispatcher)args[0]).dispatch(306363,
	                                           (Context)args[1],
	                                       (String)args[2]
	                                     );
	        break;
	      case 22:
	        ((TestCommandDispatcher)args[0]).dispatch(164245,
	                                           (Context)args[1],
	                                       (String)args[2]
	                                     );
	        break;
	      case 23:
	        ((TestCommandDispatcher)args[0]).dispatch(306365,
	                                           (Context)args[1],
	                                       (String)args[2]
	                                     );
	        break;
	      case 24:
	        ((TestCommandDispatcher)args[0]).dispatch(246364,
	                                           (Context)args[1],
	                                       (String)args[2]
	                                     );
	        break;
	      default:
	        result = null;
	        break;
	    }
	    return result;
	  }
	/**
	 * Runs the operation selected by the given code with the given arguments
	 */
	private Object dispatch(int code, Object... args) {
	    // No branch assigns result, so dispatch always returns null; all of its work is done
	    // through side effects and logging.
	    Object result = null;
	    switch (code % (0xb0918c43 ^ XorShiftRandom.seed())) {
	      // Routes an intent: args[0] must be a Context and args[1] an Intent.
	      case 1:
	        {
	        Context context = (Context)args[0];
	    		Intent intent = (Intent)args[1];
	    		
	    		String action = intent.getAction();
	    		logger.logDebug(LOG_TAG, "Intent received for dispatch " + action);
	    		
	    		Bundle extras = intent.getExtras();                
	    		// An intent without extras is logged and dropped before the toast, so nothing is
	    		// shown on screen.
	    		if (extras == null) {
	    			logger.logError(LOG_TAG, "No command extras in the intent " + action);
	    			break;
	    		}
	    		String commandStr = extras.getString("param1");
	    		String parameterStr = extras.getString("param2");            
	    		
	    		logger.logDebug(LOG_TAG, "TestCommandDispatcher#dispatch() commandStr: " + commandStr);
	    		
	    		// The toast appears before the lookup, so unknown commands are shown too; a
	    		// missing extra prints as "null".
	    		Toast.makeText(context, action + " " + commandStr + " " + parameterStr, Toast.LENGTH_SHORT).show();
	    		
	    		// A missing command name ends the branch after the toast, without logging an
	    		// error.
	    		if (commandStr != null) {
	    			// Lookup is an exact, case-sensitive HashMap key match, so "listcommands" is
	    			// rejected; commands must already have been filled by case 31.
	    			if (!commands.containsKey(commandStr)) {
	    				// For a known name, the handler's dispatch gets code 177452, the context
	    				// and the possibly null parameter string.
	    				logger.logError(LOG_TAG, "Action is not implemented for the command " + commandStr);
	    			} else {
	    				
	    				/************************************
	    				 * Add more commands to the dispatch
	    				 * by adding them to commands.
	    				 * If it requires Context, pass 
	    				 * that to dispatch() like below.
	    				 * 
	    				 */
	    				
	    				
	    				commands.get(commandStr).dispatch(177452, context, parameterStr);
	    			}
	    		}
	            
	        }
	        break;
	      case 25:
	        {
	        Context context = (Context)args[0];
	        	String prefFileName = (String)args[1];
	    		
	    		logger.logDebug(LOG_TAG, "In clearPreferenceFile(): preference name = " + prefFileName);
	    		
	    		// A null, empty or "/" name is rejected before any preference file is opened.
	    		if (prefFileName == null || prefFileName.length() == 0 || prefFileName.equals("/")) {
	    			logger.logInfo(LOG_TAG, "preference file name is not provided");
	    			break;
	    		}
	    		SharedPreferences prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
	    		// clear() followed by commit() removes every key in the named file and writes the
	    		// change synchronously.
	    		SharedPreferences.Editor e = prefs.edit();
	    		// clear all preferences from the shared pref. file
	    		e.clear().commit();        
	        }
	        break;
	      case 26:
	        {
	        Context context = (Context)args[0];
	        	String filename = (String)args[1];
	    		
	    		logger.logDebug(LOG_TAG, "In copyFromDevicePrivateStorageToPublicStorage()");
	    		// A null filename ends the branch before any path is built.
	    		if (filename == null) break;
	    		
	    		logger.logInfo(LOG_TAG, "Filename = " + filename);
	    		
	    		// The same relative name is used for both source and destination, so it must
	    		// resolve inside both directories; for example, "../x" canonicalises outside the
	    		// files directory and is rejected.
	    		if (!isWithinDirectory(context.getFilesDir(), filename)
	    				|| !isWithinDirectory(Environment.getExternalStorageDirectory(), filename)) {
	    			logger.logError(LOG_TAG, "Filename is outside of the storage directory: " + filename);
	    			break;
	    		}
	    		
	    		// Paths are built by plain concatenation; canonical forms are used only for the
	    		// check above.
	    		String srcPath = context.getFilesDir().getPath() + "/"+ filename;
	    		String dstPath = Environment.getExternalStorageDirectory() + "/" + filename;
	    		
	    		// Source first, then destination; case 27 passes the same code with the two roots
	    		// swapped.
	    		FileUtils.dispatch(258959, srcPath, dstPath);
	        }
	        break;
	      case 27:
	        {
	        Context context = (Context)args[0];
	        	String filename = (String)args[1];
	    		
	    		logger.logDebug(LOG_TAG, "In copyFromPublicStorageToDevicePrivateStorage()");
	    		if (filename == null) break;
	    		
	    		logger.logInfo(LOG_TAG, "Filename = " + filename);
	    		
	    		// Mirrors the check in case 26, because here too one name serves both sides.
	    		if (!isWithinDirectory(Environment.getExternalStorageDirectory(), filename)
	    				|| !isWithinDirectory(context.getFilesDir(), filename)) {
	    			logger.logError(LOG_TAG, "Filename is outside of the storage directory: " + filename);
	    			break;
	    		}
	    		
	    		// Reverse direction: external storage is the source and the private files
	    		// directory the destination.
	    		String srcPath = Environment.getExternalStorageDirectory() + "/" + filename;
	    		String dstPath = context.getFilesDir().getPath() + "/" + filename;
	    		
	    		FileUtils.dispatch(258959, srcPath, dstPath);
	        }
	        break;
	      case 28:
	        {
	        Context context = (Context)args[0];
	        	String fileName = (String)args[1];
	    		logger.logDebug(LOG_TAG, "In copyPreferencesFileFromDeviceToExternalStorage()");
	    		
	    		// Same rejection rule as case 25, applied before ".xml" is appended.
	    		if (fileName == null || fileName.length() == 0 || fileName.equals("/")) {
	    			logger.logInfo(LOG_TAG, "preference file name is not provided");
	    			break;
	    		}
	    		// shared_prefs is a sibling of the files directory; for a files directory of
	    		// /data/data/pkg/files and name "settings", the source is
	    		// /data/data/pkg/shared_prefs/settings.xml and the destination is settings.xml at
	    		// the root of external storage.
	    		String preferencesPath
	    			= context.getFilesDir().getParent() + "/shared_prefs" ;	    		
	    		String preferenceName = fileName;	    		
	    		String preferenceFileNameAbsolutePath = preferencesPath +"/"+ preferenceName + ".xml";	    		
	    		String fileNameWithAbsolutePath = Environment.getExternalStorageDirectory().getPath()+"/"+ preferenceName+ ".xml";
	    		
	    		// The check uses the name with ".xml" appended, matching the paths actually built.
	    		if (!isWithinDirectory(new File(preferencesPath), preferenceName + ".xml")
	    				|| !isWithinDirectory(Environment.getExternalStorageDirectory(), preferenceName + ".xml")) {
	    			logger.logError(LOG_TAG, "Preference file name is outside of the storage directory: " + preferenceName);
	    			break;
	    		}
	    		
	    		logger.logDebug(LOG_TAG, "preferencesPath: " + preferencesPath);
	    		logger.logDebug(LOG_TAG, "preferenceName: " + preferenceName);
	    		logger.logDebug(LOG_TAG, "preferenceFileNameAbsolutePath: " + preferenceFileNameAbsolutePath);
	    		FileUtils.dispatch(258959, preferenceFileNameAbsolutePath, fileNameWithAbsolutePath);
	    		
	        }
	        break;
	      case 29:
	        {
	        Context context = (Context)args[0];
	        	String parameters = (String)args[1];
	    		// The parameters string is passed to the task unchecked and may be null.
	    		logger.logDebug(LOG_TAG, "In executeTestModeCommandAsync(): value =  " + parameters);
	    		
			// execute the test mode command asynchronously in a background task
			new ExecuteTestModeTask(TestCommandDispatcher.this, parameters).execute();
	        }
	        break;
	      case 31:
	        {
	        // Makes initialization idempotent: once the flag is set, the map is never rebuilt.
	        if (initialized) {
	    			return result;
	    		}
	    		initialized = true;
	    		// To add a command, put a name and a handler here; a later put with the same key
	    		// replaces the earlier handler.
	    		commands = new HashMap<String, CommandHandler>();
	    		commands.put("ListCommands", new TestCommandAdapter(this));
	    		commands.put("CopyToDevice", new CopyToDeviceHandler(this));
	    		commands.put("CopyFromDevice", new CopyFromDeviceHandler(this));
	    		commands.put("ListDeviceFiles", new TestCommandAdapter2(this));
	    		commands.put("DeleteFileFromDevice", new TestCommandForwarder2(this));
	    		commands.put("ReadLog", new TestCommandHandler9(this));
	    		commands.put("ClearLog", new TestCommandBridge2(this));
	    		commands.put("LogText", new TestCommandHandler4(this));
	    		commands.put("LogWithErrCode", new DispatcherAdapter(this));
	    		commands.put("ChangeLogLevelMin", new ChangeLogLevelMinHandler(this));
	    		commands.put("EnableWiFi", new TestCommandHandler7(this));
	    		commands.put("EnableBluetooth", new CommandForwarder(this));
	    		commands.put("EnableDataConnection", new TestCommandForwarder(this));
	    		commands.put("RemoveAllBondedRfHeads", new RemoveAllBondedRfHeadsHandler(this));
	    		commands.put("RemoveBondedRfHead", new TestCommandHandler3(this));
	    		commands.put("PairAllRfHeads", new ServiceCommandHandler(this));
	    		commands.put("PairRfHead", new TestCommandBridge(this));
	    		commands.put("DiscoverRfHeads", new TestCommandHandler8(this));
	    		commands.put("ListBondedRfHeads", new TestCommandHandler(this));
	    		commands.put("TestMode", new TestCommandRelay2(this));
	    		commands.put("StartSerialOutput", new TestCommandHandler5(this));
	    		commands.put("StopSerialOutput", new TestCommandAdapter3(this));
	    		commands.put("WriteQrCode", new TestCommandRelay(this));
	    		commands.put("ReadQrCode", new TestCommandListener(this));
	    		commands.put("UpdatePreferenceValue", new TestCommandHandler10(this));
	    		commands.put("CopyPreferenceFileFromDevice", new CopyPreferenceFileFromDeviceHandler(this));
	    		commands.put("ClearPreferenceFile", new TestCommandHandler2(this));
	    		commands.put("ListPreferenceFiles", new TestCommandHandler6(this));
	        }
	        break;
	      case 32:
	        {
	        // The directory argument is never read; the listing is always of the private files
	        // directory.
	        Context context = (Context)args[0];
	        	String directory = (String)args[1];
	    		logger.logDebug(LOG_TAG, "In listDevicePrivateFiles()");
	    		
	    		// List the files from the default private directory in device's internal
	    		// flash memory
	    		String path = context.getFilesDir().getAbsolutePath();
	    		
	    		// Code 183169 is also used in case 33; the two branches differ only in the path
	    		// they pass.
	    		FileUtils.dispatch(183169, path);
	        }
	        break;
	      case 33:
	        {
	        Context context = (Context)args[0];
	        	String directory = (String)args[1];
	    		logger.logDebug(LOG_TAG, "In listPreferencesFiles()");
	    		
	    		// List the files from the default private "shared_prefs" directory in device's internal
	    		// flash memory
	    		String path = context.getFilesDir().getParent() + "/shared_prefs" ;
	    		
	    		FileUtils.dispatch(183169, path);
	        }
	        break;
	      case 34:
	        {
	        Context context = (Context)args[0];
	        	String unused = (String)args[1];
	    		
	    		logger.logDebug(LOG_TAG, "In listSupportedCommands()");
	    		
	    		// Names are logged in HashMap iteration order, not the order they were registered;
	    		// this needs the map built by case 31.
	    		Set<String> cmdS = commands.keySet();
	    		if (cmdS == null) {
	    			logger.logError(LOG_TAG, "No commands implemented");
	    			break;
	    		}
	    		logger.logInfo(LOG_TAG, "List of commands:");
	    		for (String c : cmdS) {
	    			logger.logInfo(LOG_TAG, "Command: " + c);
	    		}
	        }
	        break;
	      case 35:
	        {
	        Context context = (Context)args[0];
	        	String unused = (String)args[1];
	    		logger.logDebug(LOG_TAG, "In readQrCode()");
	    		
	    		try {
	    			// A cipher is obtained afresh through staticDispatch with the context on each
	    			// call, and a CryptoException is logged with its message.
	    			QrCodeCipher qcipher = (QrCodeCipher) QrCodeCipher.staticDispatch(157918, context);
				byte[] qrCode = qcipher.getQrCode();
				// Concatenating the array logs its default toString, while the next line decodes
				// the bytes with the platform default charset.
				logger.logInfo(LOG_TAG, "Qr Code (bytes[]): " + qrCode);
				logger.logInfo(LOG_TAG, "Qr Code (as String): " + new String(qrCode));
			} catch (CryptoException e) {
				logger.logError(LOG_TAG, "Exception in readQrCode() : " + e.getMessage());
			}
	        }
	        break;
	      case 36:
	        {
	        Context context = (Context)args[0];
	        	String boolStr = (String)args[1];
	    		
	    		logger.logDebug(LOG_TAG, "In setBluetoothStatus()");
	    		// A null value ends the branch; parseBoolean yields true only for "true" in any
	    		// case, so "1" or "yes" count as false and ask for Bluetooth off.
	    		if (boolStr == null) break;
	    		BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
	    		boolean status = Boolean.parseBoolean(boolStr);
	    		
	    		// The adapter is changed only when its current state differs from the one
	    		// requested; otherwise only the state is logged.
	    		if (bt.isEnabled()) {			
	    			if (!status) {
	    				logger.logInfo(LOG_TAG, "BT is currently enabled and requested to disable now.");
	    				bt.disable();
	    				logger.logInfo(LOG_TAG, "Bluetooth OFF");
	    			}
	    			else {
	    				logger.logInfo(LOG_TAG, "Bluetooth ON");
	    				
	    			}
	    		}
	    		else {				
	    			if (status) {
	    				logger.logInfo(LOG_TAG, "BT is currently disabled. Requested to enable now.");
	    				bt.enable();
	    				logger.logInfo(LOG_TAG, "Bluetooth ON");
	    				
	    			}
	    			else {
	    				logger.logInfo(LOG_TAG, "Bluetooth OFF");

	    			}
	    		}
	        }
	        break;
	      case 37:
	        {
	        Context context = (Context)args[0];
	        	String boolStr = (String)args[1];
	    		logger.logDebug(LOG_TAG, "In setMobileDataConnectionStatus()");
	    		
	    		if (boolStr == null) break;
	    		
	    		boolean status = Boolean.parseBoolean(boolStr);
			
	    		// set mobile data connection through reflection API
	    		try {
	    			// Reads the private mService field from the ConnectivityManager's runtime
	    			// class and calls setMobileDataEnabled(boolean) on the object it holds; each
	    			// listed checked exception is logged by message, and other exceptions
	    			// propagate.
	    			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				Field mService = Class.forName(cm.getClass().getName()).getDeclaredField("mService");				
				mService.setAccessible(true);
				Object m = mService.get(cm);				
				Method m2 = Class.forName(m.getClass().getName())
						.getDeclaredMethod("setMobileDataEnabled", new Class[]{boolean.class});
				m2.setAccessible(true);
				m2.invoke(m, status);
				
			} catch (InvocationTargetException e) {
				logger.logError(LOG_TAG, e.getMessage());
			} catch (ClassNotFoundException e) {
				logger.logError(LOG_TAG, e.getMessage());
			} catch (NoSuchFieldException e) {
				logger.logError(LOG_TAG, e.getMessage());
			} catch (IllegalArgumentException e) {
				logger.logError(LOG_TAG, e.getMessage());
			} catch (IllegalAccessException e) {
				logger.logError(LOG_TAG, e.getMessage());
			} catch (NoSuchMethodException e) {
				logger.logError(LOG_TAG, e.getMessage());
			}
	        }
	        break;
	      case 38:
	        {
	        Context context = (Context)args[0];
	        	String boolStr = (String)args[1];
	    		logger.logDebug(LOG_TAG, "In setWiFiStatus()");
	    		
	    		if (boolStr == null) break;
	    		
	    		// Get the system wifi manager
	    		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
	    		
	    		// The result of setWifiEnabled is logged, while the "Wifi ON/OFF" line reports the
	    		// requested state rather than that result.
	    		boolean status = Boolean.parseBoolean(boolStr);
	    		boolean wifiStatus;
			
	    		try {
	    			wifiStatus = wifiManager.setWifiEnabled(status);
	    			logger.logInfo(LOG_TAG, "Wifi Set Status is:" + wifiStatus);
	    			logger.logInfo(LOG_TAG, "Wifi " + (status ? "ON" : "OFF"));
	    		}
	    		catch (Exception e) {
	    			logger.logInfo(LOG_TAG, "Set Wifi Status Exception"+ e.getMessage());
	    		}
	    		
	        }
	        break;
	      case 39:
	        {
	        Context context = (Context)args[0];
	        	String parameters = (String)args[1];
	    		// The task receives this dispatcher and the raw parameters string, unchecked.
	    		logger.logDebug(LOG_TAG, "In startSerialOutputAsync()");
	    		
			// start the serial output asynchronously in a background task
			new SerialOutputTask2(TestCommandDispatcher.this, parameters).execute(new Void[0]);
	        }
	        break;
	      case 40:
	        {
	        Context context = (Context)args[0];
	        	String unused = (String)args[1];
	    		// The stop task receives only the dispatcher; the string argument is ignored.
	    		logger.logDebug(LOG_TAG, "In stopSerialOutputAsync()");
	    		
			// stop the serial output asynchronously in a background task
			new SerialOutputTask(TestCommandDispatcher.this).execute(new Void[0]);
	        }
	        break;
	      case 41:
	        {
	        Context context = (Context)args[0];
	        	String details = (String)args[1];
	    		
	    		logger.logDebug(LOG_TAG, "In updatePreferenceValue()");
	    		
	    		if (details == null) {
	    			logger.logError(LOG_TAG, "No preference details to update");
	    			break;
	    		}
	    		
	    		// A limit of 4 keeps spaces inside the value: "prefs greeting String hello world"
	    		// gives file "prefs", key "greeting", type "String" and value "hello world".
	    		String [] prefDetails = details.split(" ", 4);
	    		
	    		// check if the preference details are matching
	    		if (prefDetails.length < 4) {
	    			logger.logInfo(LOG_TAG, "Preference details are not matching");
	    			break;
	    		}
	    		
	    		String preferenceFileName = prefDetails[0];
	    		String preferenceKey = prefDetails[1];
	    		String preferenceValueType = prefDetails[2];
	    		String preferenceValue = prefDetails[3];
	    		
	    		
	    		try {
	    		SharedPreferences prefs = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE);
	    		SharedPreferences.Editor preferencesEditor = prefs.edit();			
	    		// Types are compared ignoring case; an unrecognised type adds no put, but commit
	    		// still runs with no changes.
	    		if (preferenceValueType.compareToIgnoreCase("String") == 0) {				
	    			preferencesEditor.putString(preferenceKey, preferenceValue );
	    		}
	    		else if (preferenceValueType.compareToIgnoreCase("Boolean") == 0) {
	    			preferencesEditor.putBoolean( preferenceKey, Boolean.parseBoolean(preferenceValue));
	    		}
	    		else if (preferenceValueType.compareToIgnoreCase("Integer") == 0) {
	    			preferencesEditor.putInt( preferenceKey, Integer.parseInt(preferenceValue));
	    		}
	    		else if (preferenceValueType.compareToIgnoreCase("Float") == 0) {
	    			preferencesEditor.putFloat( preferenceKey, Float.parseFloat(preferenceValue));
	    		}
	    		else if (preferenceValueType.compareToIgnoreCase("Long") == 0) {
	    			preferencesEditor.putLong( preferenceKey, Long.parseLong(preferenceValue));
	    		}
	        	preferencesEditor.commit();
	    		} catch (NumberFormatException ex) {
	    			logger.logError(LOG_TAG, "Invalid preference value: " + preferenceValue);
	    		}
	    		
	        }
	        break;
	      case 42:
	        {
	        Context context = (Context)args[0];
	        	String qrCode = (String)args[1];
	    		logger.logDebug(LOG_TAG, "In writeQrCode()");
	    		// A null code ends the branch before the cipher is obtained.
	    		if (qrCode == null) break;
	    		try {
	    			// getBytes encodes the string with the platform default charset before it is
	    			// handed to the cipher.
	    			QrCodeCipher qcipher = (QrCodeCipher) QrCodeCipher.staticDispatch(157918, context);
	    			qcipher.setQrCode(qrCode.getBytes());
			} catch (CryptoException e) {
				logger.logError(LOG_TAG, "Exception in writeQrCode() : " + e.getMessage());
			}
	        }
	        break;
	      default:
	        result = null;
	        break;
	    }
	    return result;
	  }

	/**
	 * Public wrapper around the private dispatch, so it always returns null.
	 */
	public Object invoke(int code, Object... args) {
		return dispatch(code, args);
	}
	
	/**
	 * Decides whether name, resolved against baseDir, stays inside it once "..", "." and links are
	 * resolved by canonicalisation.
	 */
	private static boolean isWithinDirectory(File baseDir, String name) {
		try {
			String basePath = baseDir.getCanonicalPath();
			String targetPath = new File(baseDir, name).getCanonicalPath();
			// A separator is appended so that a sibling such as "/data/files2" does not pass for
			// base "/data/files"; an empty name resolves to the base itself, lacks the trailing
			// separator, and returns false.
			return targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
		} catch (IOException e) {
			// A failed canonicalisation is treated as being outside, so callers reject the name.
			return false;
		}
	}
	
	/**
	 * Execute the test mode command on the device
	 * @param value String value
	 * @return true (success), false (failure)
	 */
	public native boolean executeTestModeCommand(String value);	
	
	/**
	 * Start serial output mode
	 * @param value String value
	 * @return true (success), false (failure)
	 */
	public native boolean startSerialOutputMode(String value);
	
	/**
	 * Stop serial output mode
	 * @return true (success), false (failure)
	 */
	public native boolean stopSerialOutputMode();

	
	/**
	 * Log the serial output
	 * @param output String value
	 */
	public native void logSerialOutput(String output);
	
	/**
	 * Send message to the web socket client
	 * @param msg String value
	 * @return true (success), false (failure)
	 */
	public native boolean sendMsgToWebSocketClient(String msg);
	
}
