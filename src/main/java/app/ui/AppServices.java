package app.ui;

public class AppServices {
}
