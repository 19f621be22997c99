// Stands in for the company's server: the login/, register/ and person/ groups (users, codes, collections, reminders, VGM).
package cn.ellafen.jjshipping.stubserver;

class AccountEndpoints {

    static void register() {
    }
}
