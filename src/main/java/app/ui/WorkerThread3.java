/*
 * Declares a Thread subclass that adds no members of its own.
 */
package app.ui;

public class WorkerThread3 extends Thread {}
