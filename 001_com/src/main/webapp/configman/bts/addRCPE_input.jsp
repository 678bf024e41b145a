<%@ include file="/common/head.jspf" %>
<%-- AddRCPEAction "input": what the action holds, and the station's remote CPEs with the form for
     addRCPE.action. --%>
<html>
<head><title>Add RCPE</title></head>
<body>
<h2>Add RCPE</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>RCPEUid</td><td><ww:property value="RCPEUid"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/rcpeList.jspf" %>
</body>
</html>
