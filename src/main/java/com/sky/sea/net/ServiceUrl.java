package com.sky.sea.net;

/** The backup-domain file: st "0" means stay on the current address, dm is the address to move to. */
public class ServiceUrl {
    public String st;
    public String dm;
}
