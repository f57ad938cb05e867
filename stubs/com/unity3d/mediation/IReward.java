// Stand-in for Unity Mediation's IReward (the SDK is not rebuilt here).
package com.unity3d.mediation;

public interface IReward {
    String getType();

    String getAmount();
}
