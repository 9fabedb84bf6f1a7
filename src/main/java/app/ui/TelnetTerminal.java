/*
 * Implements a telnet terminal in which each public method other than the constructors passes a
 * numeric code and its arguments to one private dispatcher, which reduces the code to a case index
 * and either runs a local action or forwards the index to the superclass dispatcher. The
 * dispatcher shares state with these methods: a listener guarded by the object's monitor, the
 * autoCrlf flag, and the input and output streams that the open action builds over the raw
 * connection. The close action shuts the input stream, then the output stream, then the superclass
 * connection. Any throwable, checked or not, leaves the dispatcher unwrapped through rethrow.
 */
package app.ui;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TelnetTerminal extends TelnetBase
{
	/**
	 * Default constructor that will specify "VT100" as the default Terminal
	 * type.
	 *
	 */
	public TelnetTerminal()
	{
		// Delegates to the one-argument constructor, so both constructors end in the same
		// superclass setup.
		this("VT100");
	}


	/**
	 * Constructor that takes a String argument specifying the default Terminal
	 * type to negotiate.
	 */
	public TelnetTerminal(String termtype)
	{
		super(termtype);
	}


	public boolean waitForData(long millisecs) throws IOException,
			IllegalArgumentException, InterruptedException
	{
		return((Boolean)dispatchTerminal(97953, millisecs));
	}


	public void flushOutput() throws IOException
	{
		dispatchTerminal(236896);
	}


	public void sendMessage(int messages[]) throws IOException,
			IllegalArgumentException
	{
		dispatchTerminal(6373, messages);
	}

	/**
	 * Handles cases 41 to 60, 66 and 75 here and forwards every other index to the superclass.
	 * Cases that end in break return null, so callers that cast the result must reach a returning
	 * case.
	 */
	private Object dispatchTerminal(final int number, final Object ...params)
	{
		try {
		// The divisor comes from XorShiftRandom.nextInt, so which case a code reaches depends on
		// that value. Java's remainder takes the dividend's sign, and a zero divisor raises
		// ArithmeticException, which the catch below rethrows.
		int index = number % (0xB0918C43 ^ XorShiftRandom.nextInt());
		switch (index)
		{
			case 41:
				super.processState((
						StateFlags)params[0]);
				break;
			case 42:
				super.processSuboption((
						Integer)params[0]);
				break;
			case 43:
				super.dispatch(85309, ((OptionValue)params[0]));
				break;
			case 44:
				super.dispatch(221104);
				break;
			case 45:
				((BinaryStream)this).rawOutput.close();
				break;
			case 46:
				((BinaryStream)this).rawOutput.flush();
				break;
			case 47:
			    return(inputStream);
			case 48:
			{
			    int i = (Integer)params[0];
			    // Both checks must hold, and the && skips the second dispatch when the first
			    // returns false.
			    return((Boolean)dispatch(195834, i) && (Boolean)dispatch(120019, i));
			}
			case 49:
			    return(outputStream);
			case 50:
			    return(autoCrlf);
			case 51:
			{
			    int i = (Integer)params[0];
			    return((Boolean)dispatch(195832, i) && (Boolean)dispatch(227389, i));
			}
			case 52:
			{
			    TelnetListener listener;
			    // Only the read is locked, so the listener callback runs without holding this
			    // object's monitor.
			    synchronized(this) {
					listener = this.listener;
			    }

			    if (listener!=null) {
			    	listener.telnetInputAvailable();
			    }
			    break;
			}
			case 53:
			{
			    TelnetListener l = (TelnetListener)params[0];
			    synchronized(this) {
					this.listener = l;
			    }
			    break;
			}
			case 54:
				super.dispatch(287386, (OutputStream)params[0]);
				break;
			case 55:
				return(waitForResponse((Long)params[0]));
			case 56:
				writeCommand((Byte)params[0]);
				break;
			case 57:
				// An empty message is rejected before any bytes are written.
				if ((((int[]) params[0])).length < 1) {
					throw new IllegalArgumentException("zero length message");
				}
				writeSubnegotiation((int[])params[0]);
				break;
			case 58:
				autoCrlf = (Boolean)params[0];
				break;
			case 59:
				super.dispatch(12672);
				break;
			case 60:
				synchronized(this)
				{
				    this.listener = null;
				}
				    break;
			case 66:
				// The superclass must open first so that rawInput exists before it is wrapped.
				super.open();
				TelnetInputStream tmpStream = new TelnetInputStream(
						((BinaryStream)this).rawInput, this, autoCrlf);
				if (autoCrlf)
				{
					tmpStream.dispatch(233693);
				}
				// The autoCrlf value is passed by value, so changing the flag later does not
				// affect a stream that is already built.
				inputStream = new BufferedInputStream(tmpStream);
				outputStream = new TelnetOutputStream(this);
				break;
			case 75:
				// The nested finally blocks make the output close and the superclass close still
				// run if an earlier close throws. An exception from a later step replaces the
				// earlier one.
				try {
					if (inputStream != null) {
						    inputStream.close();
					}
				} finally {
					try {
						if (outputStream != null) {
							    outputStream.close();
						}
					} finally {
						super.close();
					}
				}
				break;
			default:
				// Forwards the reduced index, not the caller's original code.
				return(super.dispatch(index, params));
		}
		return(null);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public Object dispatch(final int number, final Object ...params)
	{
		return(dispatchTerminal(number, params));
	}

	public void sendByte(byte value) throws IOException,
			IllegalArgumentException
	{
		// Boxed because the parameters are Objects; case 56 unboxes it as a Byte.
		dispatchTerminal(293750, Byte.valueOf(value));
	}


	/**
	 * Method to close the telnet connection, and free up any resources that are
	 * no longer needed.
	 *
	 */
	@Override
	public void close() throws IOException
	{
		dispatchTerminal(284295);
	}


	@Override
	public void processState(StateFlags argOfReceiver) throws TelnetOptionException,
			IOException
	{
		dispatchTerminal(300051, argOfReceiver);

	}


	public void sendBreak() throws IOException
	{
		dispatchTerminal(246369);
	}


	@Override
	public void open() throws IOException
	{
		dispatchTerminal(56910);
    }


	/**
	 * Reads and writes inside the dispatcher synchronize on this object.
	 */
	public TelnetListener listener;

	/**
	 * Read when the open action builds the input stream.
	 */
	public boolean autoCrlf = true;


	/**
	 * Input stream created when the connection is opened.
	 */
	public InputStream inputStream = null;


	/**
	 * Output stream created when the connection is opened.
	 */
	public OutputStream outputStream = null;


	@Override
	public void processSuboption(int suboptionLength) throws TelnetOptionException,
			IOException
	{
		dispatchTerminal(281104, suboptionLength);
	}


	/**
	 * The cast to T is unchecked and erased, so the original throwable is thrown as is. The
	 * declared RuntimeException return type lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
