/*
 * Android activity that hosts the Capacitor web app bridge.
 */
package com.zendavik.app;

import com.getcapacitor.BridgeActivity;

/**
 * Adds no overrides, so every inherited BridgeActivity default applies.
 */
public class MainActivity extends BridgeActivity {}
