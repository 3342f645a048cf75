// Stand-in for the Baidu face SDK's FaceStatusNewEnum: how a liveness check ended.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeTimeout
}
