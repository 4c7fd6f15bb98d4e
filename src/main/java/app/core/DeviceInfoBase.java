package app.core;

/** The device's profile and status, typed loosely because MainComponent casts them. */
public class DeviceInfoBase {
    public Object profile;
    public Object status;
}
