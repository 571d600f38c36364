// Stand-in for Unity Ads' SCAR adapter event enum (com.unity3d.scar.adapter.common.GMAEvent).
package com.unity3d.scar.adapter.common;

public enum GMAEvent {
    AD_NOT_LOADED_ERROR
}
