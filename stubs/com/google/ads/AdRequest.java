// Stand-in for the ad SDK's request, which no package registry here serves. It holds nothing.
package com.google.ads;

public class AdRequest {
}
