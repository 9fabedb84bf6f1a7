package app.ui;

import app.ui.Cl;
import app.ui.Nk;
import app.ui.SU;
import app.ui.dDM;

/**
 * Integer-keyed entry point that the components in this package implement.
 */
public interface ComponentInvoker {
    Object invoke(int case_id, Object... params);

    AbstractFetcher buildRequest(Cl type, dDM config, Nk options,
                            SU member) throws CallException;
}
