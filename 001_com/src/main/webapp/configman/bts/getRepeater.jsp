<%@ include file="/common/head.jspf" %>
<%-- GetRepeaterAction "success": the repeater frequency of the session list at index key, a form for
     updateRepeater.action, and the station's repeater frequencies. --%>
<html>
<head><title>Get Repeater</title></head>
<body>
<h2>Get Repeater</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>key</td><td><ww:property value="key"/></td></tr>
  <tr><td>repeateFreq</td><td><ww:property value="repeateFreq"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/repeaterUpdate.jspf" %>
<%@ include file="/configman/bts/repeaterList.jspf" %>
</body>
</html>
