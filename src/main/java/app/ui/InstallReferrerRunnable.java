/*
 * Performs one install referrer report when run. If the provider yields no reporter, it logs that
 * fact through the logger. Otherwise it obtains a reporter from the provider, calls its service,
 * and reports the referrer under the package name of the service's context.
 */
package app.ui;

public final class InstallReferrerRunnable implements Runnable {
    public final AppLogger logger;
    public final ComponentContext provider;

    public InstallReferrerRunnable(InstallReferrerHost host, ComponentContext provider, AppLogger logger) {
        this.provider = provider;
        this.logger = logger;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0xB0918C43 ^ Garbage.nextInt())) {
            case 2626:
                // The null check and the reporter used in the else branch come from two separate
                // provider calls with different operation codes.
                if(((InstallReferrerReporter) this.provider.dispatch(120026)) == null) {
                    ((ReportRequest) this.logger.dispatch(25268)).dispatch(94741, "Install Referrer Reporter is null");
                } else {
                    InstallReferrerReporter reporter = (InstallReferrerReporter) this.provider.dispatch(265294);
                    reporter.service.dispatch(277911);
                    reporter.reportInstallReferrer(reporter.service.getContext().getPackageName());
                }
        }
        return null;
    }


    public final Object dispatch(int op, Object... args) {
        return this.handle(op, args);
    }


    @Override
    public final void run() {
        this.handle(100524, new Object[0]);
    }
}
