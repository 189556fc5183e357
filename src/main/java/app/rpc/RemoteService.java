/*
 * Declares a marker interface that extends java.rmi.Remote and adds no methods of its own.
 */
package app.rpc;

import java.rmi.Remote;

public interface RemoteService extends Remote {}
