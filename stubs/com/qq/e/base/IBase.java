// Stand-in for a marker interface of the GDT ad SDK (com.qq.e, served by no registry): an activity that
// belongs to the app's own pages, which the app keeps open when it closes the others.
package com.qq.e.base;

public interface IBase {
}
