/*
 * Checked exception that carries a LoadError code alongside its message, so a catcher can report
 * both.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

public class LoadErrorException extends MediationException {
    public final LoadError loadError;

    public LoadErrorException(String loadErrorInfo, LoadError loadError) {
        super(loadErrorInfo);
        this.loadError = loadError;
    }
}
