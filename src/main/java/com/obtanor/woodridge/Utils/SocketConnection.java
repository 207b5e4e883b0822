package com.obtanor.woodridge.Utils;

/** The vehicle-tracking socket; VTSFragment only declares a field of this type and calls nothing on it. */
public class SocketConnection {
}
