package com.google.firebase.sessions;

/**
 * Empty abstract class: it declares no members and cannot itself be instantiated.
 */
public abstract class SessionsMarker {
}
