/*
 * Moves bytes over one connected Bluetooth socket and runs each timed read or write on a new
 * single-thread executor, so the caller can stop waiting after a timeout given in milliseconds.
 * read(int, int) first takes the BTLock. A ReadTask then calls read(int), which fills the shared
 * m_btData and releases the lock itself. write(byte[], int) passes m_writeBytes to a WriteTask,
 * which calls write(byte[]) and reports failure through m_writeFailed. Results travel through
 * shared fields rather than return values, so only one timed read should be in flight at a time.
 */
package com.pririrex.bluetoothadapter;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothSocket;

import com.pririrex.vvlogger.VVLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BTCommunicator 
{
	public static final String TAG = "BT_ADAPTER";

    /**
     * Used to log the messages
     */
    public static final VVLogger VV_LOGGER = new VVLogger();
    
	/**
	 * The streams are taken from this socket once, in the constructor. If the socket is null or
	 * that call fails, they stay null: reads then report a connection failure and writes do
	 * nothing.
	 */
	public BluetoothSocket m_bluetoothSocket = null;
	public InputStream m_inputStream = null;
	public OutputStream m_outputStream = null;

	/**
	 * Holds the latest read result. ReadTask replaces it with read(int)'s return value, and
	 * read(int, int) returns whatever it holds once the wait ends.
	 */
	public BTData m_btData = new BTData();

	/**
	 * The byte count requested by read(int, int), handed to ReadTask through this field.
	 */
	public int m_size = 0;
	public byte[] m_writeBytes = null;
	public byte[] m_readBytes = null;
	/**
	 * The number of bytes collected in m_readBytes. When read(int) starts with this positive and
	 * m_readBytes set, it treats them as bytes left by an earlier read whose caller stopped
	 * waiting.
	 */
	public int m_bytesRead = 0;

	/**
	 * Held from the moment read(int, int) acquires it until read(int) finishes, so a second timed
	 * read waits for the first to end.
	 */
	public BTLock m_communicationLock = new BTLock();

	/**
	 * Volatile because write(byte[]) sets it on the executor thread and write(byte[], int) checks
	 * it on the caller's thread after the future completes.
	 */
	private volatile boolean m_writeFailed = false;

	public class ReadTask implements Runnable 
	{
		private ReadTask() {}

		@Override
		public void run() 
		{
			// Publishes the result through the shared field; the submitting thread sees it once
			// future.get returns.
			m_btData = read(m_size);
		}
	}

	public class WriteTask implements Runnable 
	{
		private WriteTask() {}

		@Override
		public void run() 
		{
			write(m_writeBytes);

		}
	}
	
	public BTCommunicator(BluetoothSocket socket)
	{
		m_bluetoothSocket = socket;
		try 
		{
			if (m_bluetoothSocket != null)
			{
                m_inputStream = m_bluetoothSocket.getInputStream();
                m_outputStream = m_bluetoothSocket.getOutputStream();
			}
		}
		catch (IOException connectException) 
		{
            VV_LOGGER.logError(TAG, "IO Exception happened during construction: " + connectException.getMessage(),String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));		            
		}
	}

	/**
	 * Closing the socket makes a stream read blocked on another thread throw, which ends that read
	 * with a connection-failed result. The streams themselves are left to closeStreams.
	 */
	@SuppressLint("NewApi")
	public void cancel()
	{
        VV_LOGGER.logDebug(TAG, "ConnectedThread getting cancelled");

       	try
       	{
       		if (m_bluetoothSocket != null && m_bluetoothSocket.isConnected()) 
       		{
                m_bluetoothSocket.close();
                m_bluetoothSocket = null;
            }
		}
       	catch (IOException connectException)
       	{
            VV_LOGGER.logError(TAG, "IO Exception happened during cancellation of the thread", String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
            
        }
	}

	/**
	 * Each stream is closed in its own try block, so a failure closing the input still lets the
	 * output be closed. A field is set to null only after its close succeeds.
	 */
	public void closeStreams()
	{
        VV_LOGGER.logDebug(TAG, "Input/Output Streams are getting closed mInStream:: " + m_inputStream + "::mOutStream :: " + m_outputStream);
         
		try 
            {            	
                if (m_inputStream!=null)
                {
                	m_inputStream.close();
                	m_inputStream = null;
                }
            }
		catch (IOException connectException) 
		{
            VV_LOGGER.logError(TAG, "IO Exception happened closure of byte streams", String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
        }
            
		try 
            {
		    	if (m_outputStream!=null)
		    	{
		    		m_outputStream.close();
		    		m_outputStream = null;
		    	}
            }
		catch (IOException connectException) 
		{
            VV_LOGGER.logError(TAG, "IO Exception happened closure of byte streams", String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
            
        }

        VV_LOGGER.logDebug(TAG, "BTComm cancelStreams complete");
		}

	public BTData read(int size)
	{
		// Buffered path: a read that finished after its caller gave up left its bytes here, so
		// they are returned at once without touching the stream. m_btData gets the whole buffer,
		// while its size field carries the real count.
		if (m_readBytes != null && m_bytesRead > 0)
		{
            VV_LOGGER.logDebug(TAG, "Buffered data present");
			m_btData.setBTDataBytes(m_readBytes);
			m_btData.setBTDataSize(m_bytesRead);

			if (m_communicationLock.isLocked())
			{
                VV_LOGGER.logDebug(TAG, "release read Lock(buffered)");
				m_communicationLock.unlock();
			}

			return m_btData;
		}

        VV_LOGGER.logDebug(TAG, "read " + size + " bytes.");

		m_readBytes = new byte[size];

		BTData btData = new BTData();
		// Clears the shared result so the previous read's bytes are not visible while this read
		// blocks.
		m_btData.setBTDataBytes(null);
		m_btData.setBTDataSize(0);
		try 
		{
			if ( m_inputStream != null ) 
			{

 					// A single read may return fewer bytes than asked for. A negative count means
 					// the peer closed the stream.
 					m_bytesRead = m_inputStream.read(m_readBytes);
 					if (m_bytesRead < 0) throw new IOException("End of stream");
                    VV_LOGGER.logDebug(TAG, "Length in Bytes " + m_bytesRead + ":: buffer size: " + m_readBytes.length);

                    if (m_bytesRead < size) {
                        // Get the rest of bytes
                        VV_LOGGER.logDebug(TAG, "read() All bytes are not read. Read the rest of bytes.");
                        // Keeps reading until exactly size bytes arrive. Example: size 10 and the
                        // first read returns 4, so a 6-byte buffer is read next; if all 6 arrive
                        // they are copied at offset 4 and m_bytesRead becomes 10. This blocks
                        // until every byte arrives or the stream fails.
                        while (m_bytesRead < size) {
                            byte[] buffer = new byte[size - m_bytesRead];
                            int count = m_inputStream.read(buffer);
                            if (count < 0) throw new IOException("End of stream");
                            System.arraycopy(buffer, 0, m_readBytes, m_bytesRead, count);
                            VV_LOGGER.logDebug(TAG, "temp bytes read " + count + ":: tempBuffer size: " + buffer.length);
                            m_bytesRead += count;
                        }
                    }
                    // Gives the caller its own array of exactly m_bytesRead bytes, separate from
                    // the m_readBytes work buffer.
                    byte[] readBytes = new byte[m_bytesRead];
                    System.arraycopy(m_readBytes, 0, readBytes, 0, m_bytesRead);
                    btData.setBTDataBytes(readBytes);
                    btData.setBTDataSize(m_bytesRead);


			}
			else
			{
				btData.setBTDataBytes(null);
				// With no input stream, the size field carries the connection-failed code instead
				// of a length. Every error result here follows the same convention.
				btData.setBTDataSize(BTAdapter.BTResultCodes.BT_ERROR_REMOTE_CONNECTION_FAILED.getValue());

			}
		} 
		catch (IOException connectException) 
		{
			// Dropping the buffer keeps a partly filled array from being served as buffered data
			// on the next call.
			m_readBytes = null;
			btData.setBTDataBytes(null);
			btData.setBTDataSize(BTAdapter.BTResultCodes.BT_ERROR_REMOTE_CONNECTION_FAILED.getValue());

            VV_LOGGER.logDebug(TAG, "IO Exception happened during read bytes " + connectException.getMessage());
		}

		// The lock is released here, on the reading thread. For a timed-out read, the lock
		// therefore stays held until the background read ends.
		if (m_communicationLock.isLocked())
		{
            VV_LOGGER.logDebug(TAG, "release read Lock(END)");
			m_communicationLock.unlock();
		}

		return btData;
	}

	/**
	 * Waits at most timeout ms in total: the time spent acquiring the lock is deducted, and what
	 * remains bounds the wait for the read. A negative timeout waits without limit. On failure it
	 * returns m_btData with an error code in its size field, or null if the executor or future is
	 * null.
	 */
	public BTData read(int size, int timeout)
	{
        VV_LOGGER.logDebug(TAG, "read invoked with time out = " + timeout);

		try {

            VV_LOGGER.logDebug(TAG, "acquire read Lock ");

			// Example: with timeout 500 and the lock freed after 200 ms, 300 ms remain for the
			// read. A negative timeout gets the lock only if it is already free; otherwise lock
			// throws, and this becomes a read timeout.
			timeout = m_communicationLock.lock(timeout);
		}

		catch (InterruptedException ie)
		{
            VV_LOGGER.logError(TAG, "Communication acquire lock failed: " + ie.getMessage(), String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
            
			m_btData.setBTDataBytes(null);
			m_btData.setBTDataSize(BTAdapter.BTResultCodes.BT_ERROR_READ_TIMED_OUT.getValue());
			return m_btData;
		}

		catch (BTAdapterException be)
		{
            VV_LOGGER.logDebug(TAG, "Lock timed out: " + be.getMessage());

			m_btData.setBTDataBytes(null);
			m_btData.setBTDataSize(BTAdapter.BTResultCodes.BT_ERROR_READ_TIMED_OUT.getValue());

			return m_btData;
		}

		// Must be set before the task is submitted, because ReadTask reads it on the executor
		// thread.
		m_size = size;

		ExecutorService executor = Executors.newSingleThreadExecutor();
		if (executor == null)
		{
            VV_LOGGER.logError(TAG, "Read failed : executor object null", String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
            
			m_btData = null;

			if (m_communicationLock.isLocked())
			{
                VV_LOGGER.logDebug(TAG, "release read Lock(END)");
				m_communicationLock.unlock();
			}

			return m_btData;
		}

		Future<?> future = executor.submit(new ReadTask());
		if (future == null)
		{
            VV_LOGGER.logError(TAG, "Read failed : future object null", String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
            
			m_btData = null;
			executor.shutdown();

			if (m_communicationLock.isLocked())
			{
                VV_LOGGER.logDebug(TAG, "release read Lock(END)");
				m_communicationLock.unlock();
			}

			return m_btData;
		}

		try 
		{
			if ( timeout < 0 )
			{
				future.get();
			}
			else
			{
				future.get(timeout, TimeUnit.MILLISECONDS);
			}

			// Once a read completes, the buffer markers are reset so the next call reads fresh
			// data rather than replaying these bytes.
			executor.shutdown();

			m_bytesRead = 0;
			m_readBytes = null;
		}
		catch (InterruptedException e) 
		{
            VV_LOGGER.logError(TAG, "Read failed " + e.getMessage(), String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
            
			m_btData.setBTDataBytes(null);
			m_btData.setBTDataSize(BTAdapter.BTResultCodes.BT_ERROR_READ_FAILED.getValue());
		} 
		catch (ExecutionException e) 
		{
            VV_LOGGER.logError(TAG, "Read failed " + e.getMessage(), String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
        
			m_btData.setBTDataBytes(null);
			m_btData.setBTDataSize(BTAdapter.BTResultCodes.BT_ERROR_READ_FAILED.getValue());

			// An exception inside read(int) skips its own unlock, so the lock is released here
			// instead.
			if (m_communicationLock.isLocked())
			{
				m_communicationLock.unlock();
			}
		} 
		catch (TimeoutException e)
		{
            // The read keeps running after a timeout. It later releases the lock and leaves its
            // bytes buffered for the next call.
            VV_LOGGER.logDebug(TAG, "Read Timeout error " + e.getMessage());
			m_btData.setBTDataBytes(null);
			m_btData.setBTDataSize(BTAdapter.BTResultCodes.BT_ERROR_READ_TIMED_OUT.getValue());
		}

		// shutdown lets the worker thread exit when its task ends; it does not interrupt a read
		// still blocked on the stream.
		executor.shutdown();

		return m_btData;
	}

	/**
	 * Errors are recorded in m_writeFailed instead of being thrown. With no output stream nothing
	 * is written and no failure is recorded.
	 */
	public void write(byte[] bytes)
	{
		try 
		{
			if ( m_outputStream != null ) 
			{
                VV_LOGGER.logDebug(TAG, "invoked write() in outputStream socket,writing to socket" );

				m_outputStream.write(bytes);
				// The flush makes sure the bytes are pushed to the socket before the task counts
				// as done.
				m_outputStream.flush();
			}
		} 
		catch (IOException connectException) 
		{
            VV_LOGGER.logError(TAG, "IO Exception happened during write bytes", String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
            m_writeFailed = true;
            
		}
	}

	/**
	 * Returns a BTResultCodes value: write timed out, write failed, or success. Write failed
	 * covers a null executor or future, interruption, a task exception, or an IOException recorded
	 * in m_writeFailed. A negative timeout waits without limit, and unlike reads, writes take no
	 * lock.
	 */
	public int write(byte[] bytes, int timeout)
	{
        VV_LOGGER.logDebug(TAG, "write invoked with time out = " + timeout);

		m_writeBytes = bytes;
		// Reset on every call so a failure from an earlier write is not reported again.
		m_writeFailed = false;

		ExecutorService executor = Executors.newSingleThreadExecutor();
		if (executor == null)
		{
            VV_LOGGER.logError(TAG, "Write failed : executor object null", String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
            
			return BTAdapter.BTResultCodes.BT_ERROR_WRITE_FAILED.getValue();
		}

		Future<?> future = executor.submit(new WriteTask());
		if (future == null)
		{
            VV_LOGGER.logError(TAG, "Write failed : future object null", String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
            
			executor.shutdown();
			return BTAdapter.BTResultCodes.BT_ERROR_WRITE_FAILED.getValue();
		}

		try 
		{
			if ( timeout < 0 )
			{
				future.get();
			}
			else
			{
				future.get(timeout, TimeUnit.MILLISECONDS);
			}
		}
		catch (InterruptedException e) 
		{
            VV_LOGGER.logError(TAG, "Write failed " + e.getMessage(), String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
            
			executor.shutdown();
			return BTAdapter.BTResultCodes.BT_ERROR_WRITE_FAILED.getValue();
		} 
		catch (ExecutionException e) 
		{
            VV_LOGGER.logError(TAG, "Write failed " + e.getMessage(), String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
            
			executor.shutdown();
			return BTAdapter.BTResultCodes.BT_ERROR_WRITE_FAILED.getValue();
		} 
		catch (TimeoutException e) 
		{
            VV_LOGGER.logError(TAG, "Write Timeout error " + e.getMessage(), String.valueOf(BTAdapter.BTResultCodes.BT_ERROR_GENERAL_ERROR.getValue()));
            
			executor.shutdown();
			// After a timeout the write may still complete in the background, but its outcome is
			// not reported.
			return BTAdapter.BTResultCodes.BT_ERROR_WRITE_TIMED_OUT.getValue();
		}

		executor.shutdown();
		// write(byte[]) swallows IOExceptions, so this flag is the only way a stream failure
		// reaches the caller.
		if (m_writeFailed)
		{
			return BTAdapter.BTResultCodes.BT_ERROR_WRITE_FAILED.getValue();
		}
		return BTAdapter.BTResultCodes.BT_WRITE_SUCCESS.getValue();
	}
}
