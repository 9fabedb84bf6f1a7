package app.ui;

import java.util.Map;

public final class UnregisterListener implements ResultCallback6 {
  public final ClientSettings3 settings;

  public final BasePendingResult<?> result;

  public UnregisterListener(ClientSettings3 settings, BasePendingResult<?> result) {
    this.settings = settings;
    this.result = result;
  }

  // Operation codes are reduced by the runtime dispatch key
  private Object unregisterOp(int i, Object... os) {
    switch (i % (0xb0918c43 ^ DispatchKey.get())) {
      // Removes this result from the pending-results map; an absent entry is left as is without
      // error.
      case 1974:
        ((Map) ClientSettings3.getPendingResults(3165, settings)).remove(result);
        return null;
      default:
        return null;
    }
  }

  @Override
  public Object route(int i, Object... os) {
    return unregisterOp(i, os);
  }

  @Override
  public final void onResult(Status status) {
    // The status is handed over, but the removal branch does not read it.
    unregisterOp(147242, status);
  }
}
