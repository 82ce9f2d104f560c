/*
 * Empty class that only carries the data-binding @BindingBuildInfo annotation.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
