/*
 * Position in a source document, given as line, column, public id and system id.
 */
package app.ui;

public interface SourceLocation
{
    int getColumnNumber();
    
    int getLineNumber();
    
    String getPublicId();
    
    String getSystemId();
    
    Object invoke(final int p0, final Object... p1);
}
