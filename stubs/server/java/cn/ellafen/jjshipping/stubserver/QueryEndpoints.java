// Stands in for the company's server: the query/ group (ports, schedules, ships, bills, fees).
package cn.ellafen.jjshipping.stubserver;

class QueryEndpoints {

    static void register() {
    }
}
