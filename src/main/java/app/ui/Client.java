package app.ui;

public interface Client {
}
