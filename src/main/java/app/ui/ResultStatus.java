package app.ui;

/**
 * A Status under the name that the result callbacks use.
 */
public class ResultStatus extends Status {
    public ResultStatus(int statusCode) {
        super(statusCode);
    }
}
