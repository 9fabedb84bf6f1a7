package app.ui;

public class ContextEntry {
}
