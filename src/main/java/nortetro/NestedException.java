package nortetro;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * This exception can be thrown to indicate that another exception
 * happened while handling an exception. This exception will be used
 * if we need to wrap an exception with some custom exceptions.
 */
public final class NestedException extends Exception {
    
    /**
     * Stores the nested throwable
     */
    public final java.lang.Exception cause;
    
    /**
     * Constructs a <c>NestedException</c> from a message string and a nested
     * throwable.
     */
    public NestedException(String message,java.lang.Exception ex) {
        // The wrapped exception is kept only in this field; super(message) leaves Throwable's own
        // cause unset, so getCause() does not return it.
        super(message);
        this.cause = ex;
    }

    /**
     * Returns the nested message appended to NestedException's message
     */
    public final String getMessage()
    {
        // With no nested exception, the message is returned unchanged and no "Nested exception:"
        // suffix is added.
        if (cause != null)
            return super.getMessage() + " Nested exception: " + 
                    cause.getMessage();
        else
            return super.getMessage();
    }

    /**
     * Prints the stack trace of this exception beginning wiht
     * the topmost exception to System.err.
     * */
	public final void printStackTrace()
    {
        super.printStackTrace();
        if (cause != null)
        {
            // Uses print, not println, so the nested trace's first line continues this line on
            // System.err.
            System.err.print("Nested exception: ");
            cause.printStackTrace();
        }
    }

	public final void printStackTrace(PrintStream ps)
    {
        // The outer trace is printed first, then the nested trace on the same stream.
        super.printStackTrace(ps);
        if (cause != null)
        {
            ps.println("Nested exception: ");
            cause.printStackTrace(ps);
        }
    }

	public final void printStackTrace(PrintWriter pw)
    {
        super.printStackTrace(pw);
        if (cause != null)
        {
            pw.println("Nested exception: ");
            cause.printStackTrace(pw);
        }
    }
}
