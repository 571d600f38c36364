// Stand-in for AppLovin SDK internals: the object handed to the ad classes' Function lambdas.
package com.applovin.impl;

public class ql_2 {
}
