/*
 * Base checked exception for mediation failures, with an optional IOException kept as its cause.
 */
package com.unity3d.mediation;

import java.io.IOException;

public class MediationException extends Exception {
    public MediationException(String description) {
        super(description);
    }

    public MediationException(String description, IOException e) {
        super(description, e);
    }
}
