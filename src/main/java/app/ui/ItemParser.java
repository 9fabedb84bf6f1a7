package app.ui;

public class ItemParser {
}
