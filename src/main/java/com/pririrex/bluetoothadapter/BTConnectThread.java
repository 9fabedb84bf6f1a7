/*
 * Opens an RFCOMM client connection to one device and reports each outcome through the owning
 * BTAdapter's callback. The constructor only creates the socket. run() stops discovery, blocks in
 * connect(), and on success wraps the socket in a BTCommunicator, which readData and writeData
 * then use. cancel aborts a pending attempt, while disconnect closes the streams and then the
 * socket of an established link.
 */
package com.pririrex.bluetoothadapter;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.pririrex.vvlogger.VVLogger;

import java.io.IOException;
import java.util.UUID;

public class BTConnectThread extends Thread

{
	public static final String TAG = "BT_ADAPTER";

    /**
     * Used to log the messages
     */
    public static final VVLogger VV_LOGGER = new VVLogger();
    
    /**
     * The service UUID the remote device must advertise for the socket to connect.
     */
    public static final String BT_UUID = "00001101-0000-1000-8000-00805f9b34fb";
    
    public BluetoothSocket m_bluetoothSocket = null;
    public BluetoothDevice m_bluetoothDevice = null;
    /**
     * Set only after connect() succeeds in run(). While it is null, readData and writeData have no
     * connection to use.
     */
    public BTCommunicator  m_manageConnectedSocket = null;
    public BluetoothAdapter m_androidBluetoothAdapter = null;
    public BTAdapter m_customBluetoothAdapter = null;
    
    
    @SuppressLint("NewApi")
	public BTConnectThread(BluetoothDevice aDevice, BTAdapter aBTAdapter)
    {         
       
        m_androidBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        m_bluetoothDevice= aDevice;
        m_customBluetoothAdapter=aBTAdapter;

     	try 
     	{
           
       		if (m_bluetoothSocket!= null && m_bluetoothSocket.isConnected())
       		{
       			m_customBluetoothAdapter.executeCallBack(BTAdapter.BTResultCodes.BT_CONNECTION_ALREADY_EXISTS.getValue(),BTAdapter.BTCommunicationLock.BT_ALL_LOCKED.getValue());
       			return;
       		}

       		if (m_bluetoothDevice != null) 
	           	{

				// The socket is only created here; no connection is made until run() calls
				// connect(). If this throws, the socket stays null and run() reports the device as
				// off.
				m_bluetoothSocket = m_bluetoothDevice.createInsecureRfcommSocketToServiceRecord(UUID.fromString(BT_UUID));

	           	}
           } 
       	catch (IOException e) 
       	{
            VV_LOGGER.logError(TAG, "IOException occured in BTConnectThread " + e.getMessage(), String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
            
          }
    }

    /**
     * If the link is up, returns the already-connected code and closes nothing. Otherwise it
     * closes the pending socket, which makes a blocked connect() in run() throw, and reports
     * remote connection failed through the callback. With no socket it returns
     * cancel-connect-failed.
     */
    public int  cancel()
  {
       	try
       	{
       		VV_LOGGER.logDebug(TAG, "Cancel connect invoked");

       		if (m_bluetoothSocket!=null)
       		{
       			if (m_bluetoothSocket.isConnected())
       			{
       				return BTAdapter.BTResultCodes.BT_ERROR_ALREADY_CONNECTED.getValue();
       			}

		        m_bluetoothSocket.close();
		        m_customBluetoothAdapter.executeCallBack(BTAdapter.BTResultCodes.BT_ERROR_REMOTE_CONNECTION_FAILED.getValue(),BTAdapter.BTCommunicationLock.BT_ALL_LOCKED.getValue());
		        return BTAdapter.BTResultCodes.BT_SUCCESS_CODE.getValue();
       		}
       		else
       		{
                return BTAdapter.BTResultCodes.BT_ERROR_CANCEL_CONNECT_FAILED.getValue();
            }
		}
       	catch (IOException connectException)
       	{
            VV_LOGGER.logError(TAG, "IOEXception cancel failed " + connectException.getMessage(), String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
            
            return BTAdapter.BTResultCodes.BT_ERROR_CANCEL_CONNECT_FAILED.getValue();
       	}
    }

	public int disconnect()
	{
       	try
       	{
            VV_LOGGER.logDebug(TAG, " disconnect invoked");

                 // The streams are closed before the socket. closeStreams handles its own
                 // IOExceptions, so only a failing socket close returns the generic error code.
                 if (m_manageConnectedSocket != null)
                 {
                     m_manageConnectedSocket.closeStreams();
                 }
                
            if ( m_bluetoothSocket != null)
            {
            	m_bluetoothSocket.close();
            }
        }
        catch (IOException connectException)
        {
            VV_LOGGER.logWarn(TAG, "Exception while disconnecting socket", String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_RECOVERABLE.getValue()));
            
            return BTAdapter.BTResultCodes.BT_ERROR_GENERIC_ERROR.getValue();
             
        }
        VV_LOGGER.logDebug(TAG, "ConnectThread diconnect complete");
        
    	return BTAdapter.BTResultCodes.BT_SUCCESS_CODE.getValue();
    }
    
    
    public final boolean isConnected()
    {
        return m_bluetoothSocket != null && m_bluetoothSocket.isConnected();
    }
	/**
	 * Returns null rather than an error-coded BTData when there is no live connection. Otherwise
	 * width is the exact number of bytes to read.
	 */
	public BTData readData(int width, int timeOut) 
	{
        VV_LOGGER.logDebug(TAG, "readData invoked");

        if (m_manageConnectedSocket != null && m_bluetoothSocket != null && m_bluetoothSocket.isConnected() )
        {
            return m_manageConnectedSocket.read(width, timeOut);
        }
        else
        {
        	return null;
        }
	}
	@Override
	@SuppressLint("NewApi")
	public void run()
    {

        // Discovery is stopped first, because an ongoing scan slows down a connection attempt.
        if  ( ( m_androidBluetoothAdapter.isDiscovering() ) == true )

        {
            m_androidBluetoothAdapter.cancelDiscovery();
        }
        
        // A null socket means the constructor had no device or failed to create a socket; the
        // callback reports the device as off.
        if ( m_bluetoothSocket == null )
        {
        	m_customBluetoothAdapter.executeCallBack(BTAdapter.BTResultCodes.BT_ERROR_DEVICE_OFF.getValue(),BTAdapter.BTCommunicationLock.BT_ALL_LOCKED.getValue());
			return;
        }
        
        try 

        {

            // connect() blocks until the link is up or fails. If cancel() closes the socket from
            // another thread, the call ends with an IOException.
            m_bluetoothSocket.connect();
            m_manageConnectedSocket = new BTCommunicator(m_bluetoothSocket);
            m_customBluetoothAdapter.executeCallBack(BTAdapter.BTResultCodes.BT_CONNECTION_SUCCESS.getValue(),BTAdapter.BTCommunicationLock.BT_ALL_LOCKED.getValue());

            
        } 
        catch (IOException connectException) 
        {
            VV_LOGGER.logDebug(TAG, "IOException occured during BTConnectThread run: " + connectException.getMessage());

             try 
             { 
                 // Unable to connect; close the socket and get out 
            	 VV_LOGGER.logDebug(TAG, "Invoking callback with Error");

                 // Each failure path ends with the same device-off callback, whether or not
                 // closing the socket succeeds.
                 if (m_bluetoothSocket != null)
                 {
                	 m_bluetoothSocket.close();
                 }

                 m_customBluetoothAdapter.executeCallBack(BTAdapter.BTResultCodes.BT_ERROR_DEVICE_OFF.getValue(),
						 BTAdapter.BTCommunicationLock.BT_ALL_LOCKED.getValue());
             } 
             catch (IOException closeException)
             { 
            	 VV_LOGGER.logError(TAG, "IOException occured while accessing bluetoothSocket: " + closeException.getMessage(), String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
				 m_customBluetoothAdapter.executeCallBack(BTAdapter.BTResultCodes.BT_ERROR_DEVICE_OFF.getValue(),
						 BTAdapter.BTCommunicationLock.BT_ALL_LOCKED.getValue());
             }
        }           
    }

	/**
	 * Returns a BTResultCodes value: the connection-error code when there is no link, otherwise
	 * the result of the timed write.
	 */
	public int writeData(byte[] bytes, int timeout) 
	{
        VV_LOGGER.logDebug(TAG, "Client Socket sending data to Communication Thread "+bytes);

        if (m_manageConnectedSocket != null && m_bluetoothSocket != null && m_bluetoothSocket.isConnected() )
        {
            return m_manageConnectedSocket.write(bytes, timeout);
        }
		
		return BTAdapter.BTResultCodes.BT_ERROR_CONNECTION_ERROR.getValue();
	}
}
