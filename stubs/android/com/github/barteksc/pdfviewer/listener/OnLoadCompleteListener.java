/*
 * Stand-in for barteksc android-pdf-viewer's OnLoadCompleteListener (barteksc android-pdf-viewer is not served by the registries);
 * told the page count once a document has loaded.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
