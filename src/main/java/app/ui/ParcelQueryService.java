/*
 * Interface for querying parcel lists through a receiver and for sending bundle-based requests
 * that return a RootInfo.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

public interface ParcelQueryService {
  void queryParcels(String first, ParcelReceiver<List<Parcel>> second);

  RootInfo sendRequest(String first, int second, Bundle third);

  Object dispatch(int first, Object... second);
}
