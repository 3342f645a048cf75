// Stand-in for the Pgyer SDK's CheckSoftModel: a newer version's notes and download address.
package com.pgyer.pgyersdk.model;

/**
 * Nothing sets these fields, so both getters return null.
 */
public class CheckSoftModel {
    private String buildUpdateDescription;
    private String downloadURL;

    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
