package app.ui;

/**
 * The event logger as the measurement components look it up; all of its work is that of
 * {@link ConfigHolder2}.
 */
public class AnalyticsLogger extends ConfigHolder2 {

    public AnalyticsLogger(ComponentContext componentContext) {
        super(componentContext);
    }
}
