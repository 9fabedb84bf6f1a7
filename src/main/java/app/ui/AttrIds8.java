package app.ui;

public final class AttrIds8 {

  public static final int primaryAttrId = 2130968844;
  public static final int secondaryAttrId = 2130968647;
  public static final int tertiaryAttrId = 2130968758;
  public static final int quaternaryAttrId = 2130968757;
  public static final int quinaryAttrId = 2130968677;
  public static final int senaryAttrId = 2130968660;
}
