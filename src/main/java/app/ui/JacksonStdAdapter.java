package app.ui;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

/**
 * Adds nothing beyond handing the config context to BaseAdapter2.
 */
@Deprecated
@JacksonStdImpl
public class JacksonStdAdapter extends BaseAdapter2
{
    public JacksonStdAdapter(ConfigContext ci) {
        super(ci);
    }
}
