package com.welvelor.push.huawei.common.handler;

/**
 * Result of HMSAgent.connect: rst is HMSAgent.AgentResultCode.HMSAGENT_SUCCESS (0) when the HMS
 * core can be reached, otherwise one of the other AgentResultCode values.
 */
public interface ConnectHandler {
    void onConnect(int rst);
}
