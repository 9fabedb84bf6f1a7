package app.ui;

public class ExpandableArrayHolder {
}
