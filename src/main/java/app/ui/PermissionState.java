package app.ui;

/**
 * States of the dangerous-permission request that M2490Activity reports to
 * DangerousPermissionsPlugin; only Granted and Denied end its polling.
 */
public enum PermissionState {
    Permission_Requested,
    Permission_Granted,
    Permission_Denied
}
