package com.fentavik.qudao;

/**
 * 参数配置，替换为开发者申请的内容
 */
public interface IEvnValues {

	//游戏应用ID 应用 appId
	public static final String appId = "YOUR_APP_ID";
	//应用 cpId
	public static final String cpId = "YOUR_CP_ID";
	//支付私钥，与游戏代码一起编译
	public static final String pay_priv_key = "YOUR_PAY_PRIVATE_KEY";
	//支付公钥,与游戏代码一起编译
	public static final String pay_pub_key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA24jJVSHZhhvh35Fr7TilWGeou3eh7iNFCYEy/vn3gh3PSma+m3znkgQ3QlcPjoga1WHJpn4nH0EwcF+yGrqo32kjnIlmPxKP/QYXLZSPkfnWPF0T+RCjfK5s4jieHiqPZzHpaMH3lGIriqDVfiO8sqbRPw6w8XeajztRciBmqjbIllxFrPkE6wLohOscend4tqlSxQ4/dFznQvLVzKFu2y863Gm8Z9cp7VinV2IFg6JJkr8ANZWdbBmSR5dpKFhVeYHFnel0ArbODgz6Z8PffCoHDa6yAxTSOaUJMgv7Q2M19yjHA+a4LCq6Su/223xv2rQi6d6N/m//25+GBjS90wIDAQAB";
	//游戏私钥 应用：游戏配置 privKey
	public static final String game_priv_key="YOUR_GAME_PRIVATE_KEY";
	//游戏公钥 应用：游戏配置 pubKey
	public static final String game_public_key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqp3/d03fygLmwZnPA+bXpUTWv+MMDiqj5JOsLLj9mswcJ35o21h5pRt3zd4RZXutSrptOeBYfGtybxWeC/z/LiwXJCd+rMSUthvetmgDBDBtBR/718uECQXpYYjjvJ1jmNNm+tFZuGetbxGloSDVseDdHiTwsjS4BBihAftlAbtHOzzYD5+clpf9dnA2WjXPxIPEMsImXQ62F46QBL1a5HnkPJeLHZXUCOU5B3ao+lOCbpHf0wnyDds65H1dFHRygDxk3w52wO5v30FaREPX7VTLVMMekEZKF4gtxBynYGJTqIfD/5PNBPUem6IHp/yGA2sxcKX19fHpHsJdk02qnQIDAQAB";
}
