/*
 * Declares integer-selected invocation with variable arguments, plus building an AbstractFetcher
 * that may throw CallException.
 */
package app.ui;

import app.ui.dDM;

public interface ComponentInvoker {
    Object invoke(int case_id, Object... params);

    AbstractFetcher buildRequest(JavaType type, dDM config, JavaType options,
                            AnnotatedMember member) throws CallException;
}
