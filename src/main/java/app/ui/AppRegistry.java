package app.ui;

public class AppRegistry {
}
