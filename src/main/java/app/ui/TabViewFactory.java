/*
 * TabHost content factory whose createTabContent passes the tag to a private dispatcher that, in
 * its one case, builds a bare View on the stored Context with zero minimum width and height.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

public class TabViewFactory implements TabHost.TabContentFactory {

    public final Context context;

    public TabViewFactory(Context context) {
        this.context = context;
    }

    private Object createPlaceholderView(int opcode, Object... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1125:
                // The tag is read but does not shape the view in any way.
                String tag = (String) args[0];
                View view = new View(context);
                view.setMinimumWidth(0);
                view.setMinimumHeight(0);
                return view;
        }
        return null;
    }

    @Override
    public View createTabContent(String tag) {
        return (View) createPlaceholderView(294819, tag);
    }

    public Object dispatch(int opcode, Object... args) {
        return createPlaceholderView(opcode, args);
    }
}
