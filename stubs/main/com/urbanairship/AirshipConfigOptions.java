/*
 * Stand-in for the push SDK's configuration options. The stand-in reaches no server, so there is
 * nothing to configure: the type only carries an app's choice through take-off.
 */
package com.urbanairship;

public class AirshipConfigOptions {
}
