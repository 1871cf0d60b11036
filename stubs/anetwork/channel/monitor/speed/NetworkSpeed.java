// Stand-in for the network library's speed class (anetwork.channel.monitor.speed.NetworkSpeed):
// the two speeds the network monitor reports.
package anetwork.channel.monitor.speed;

public enum NetworkSpeed {
    Slow,
    Fast
}
