package app.ui;

import android.support.annotation.StringRes;

public interface Displayable {
  int getOrdinal();

  String getName();

  @StringRes
  int getTitleRes();

  @StringRes
  int getDescriptionRes();

  /**
   * Opcode-selected entry point alongside the fixed getters.
   */
  Object dispatch(int opcode, Object... args);
}
