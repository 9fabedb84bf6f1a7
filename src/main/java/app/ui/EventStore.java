package app.ui;

public class EventStore {
}
