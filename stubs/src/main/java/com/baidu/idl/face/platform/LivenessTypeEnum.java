// Stand-in for the Baidu face SDK's LivenessTypeEnum: the liveness actions, with the prompt for each.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye("眨眨眼"), Mouth("张张嘴"), HeadRight("向右缓慢转头"), HeadLeft("向左缓慢转头"), HeadUp("缓慢抬头"), HeadDown("缓慢低头");

    private final String prompt;

    LivenessTypeEnum(String prompt) {
        this.prompt = prompt;
    }

    public String getPrompt() {
        return prompt;
    }
}
