package app.ui;

/**
 * One entry of an IntentPayload's list. The payload keeps its entries as they are given.
 */
public final class PayloadItem {
}
