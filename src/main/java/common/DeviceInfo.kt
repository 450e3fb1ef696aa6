package common

/** The device an analytics destination reports for. */
interface DeviceInfo
