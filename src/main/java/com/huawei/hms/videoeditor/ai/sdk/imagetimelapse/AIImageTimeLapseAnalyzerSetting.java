package com.huawei.hms.videoeditor.ai.sdk.imagetimelapse;

/**
 * Setting of an image time-lapse analyzer (it holds no options).
 */
public class AIImageTimeLapseAnalyzerSetting {
}
