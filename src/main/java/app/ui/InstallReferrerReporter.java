package app.ui;

/**
 * Reports the install referrer of a package: the installer that the package manager records for
 * it, written to the measurement service's log.
 */
public final class InstallReferrerReporter {
    public final ComponentContext service;

    public InstallReferrerReporter(ComponentContext service) {
        this.service = service;
    }

    public final void reportInstallReferrer(String packageName) {
        String installer = null;
        try {
            installer = service.getContext().getPackageManager().getInstallerPackageName(packageName);
        } catch (IllegalArgumentException e) {
            // The package is not installed: no referrer to report.
        }
        // Logger case 10 is the info channel; its case 4 writes the message with one value.
        ((ReportRequest) service.getLogger().dispatch(31590)).dispatch(3162, "Install referrer reported. installer", installer);
    }
}
