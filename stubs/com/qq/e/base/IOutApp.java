// Stand-in for a marker interface of the GDT ad SDK (com.qq.e, served by no registry): an activity that
// shows outside the app, which the app closes with the others.
package com.qq.e.base;

public interface IOutApp {
}
